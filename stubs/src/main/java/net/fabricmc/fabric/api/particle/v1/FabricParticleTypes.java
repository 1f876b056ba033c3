// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.core.particles.SimpleParticleType;

/** Makes particle types. */
public final class FabricParticleTypes {
    public static SimpleParticleType simple() { return new SimpleParticleType(false); }
}
