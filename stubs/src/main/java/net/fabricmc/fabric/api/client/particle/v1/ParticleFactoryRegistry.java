// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import org.jetbrains.annotations.Nullable;

/** The client's particle providers, one per particle type, made from their factories with the type's sprites. */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private ParticleFactoryRegistry() { }
    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> constructor) {
        providers.put(type, constructor.create(new FabricSpriteProvider() {
        }));
    }

    /** Stand-in helper: the particle the provider registered for the options' type makes, or null without one. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle create(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        return provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(FabricSpriteProvider provider);
    }
}
