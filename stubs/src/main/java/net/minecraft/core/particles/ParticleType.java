// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core.particles;

/** A kind of particle. */
public abstract class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) { }
}
