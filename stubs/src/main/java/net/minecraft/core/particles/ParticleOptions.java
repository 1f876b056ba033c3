// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core.particles;

/** What a particle is. */
public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
