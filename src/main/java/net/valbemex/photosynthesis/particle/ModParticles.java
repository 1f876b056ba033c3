package net.valbemex.photosynthesis.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ModParticles {
    /**
     * The bubbles a cooking pot gives off while it processes.
     */
    public static final SimpleParticleType BOILING_BUBBLES_PARTICLES = Registry.m_122965_(BuiltInRegistries.f_257034_,
            new ResourceLocation("photosynthesis", "boiling_bubbles_particles"), FabricParticleTypes.simple());

    public static void registerParticles() {
        // Loading this class registers the particle types above.
    }
}
