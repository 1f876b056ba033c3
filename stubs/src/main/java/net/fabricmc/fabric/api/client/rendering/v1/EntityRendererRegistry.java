// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import org.jetbrains.annotations.Nullable;

/** Which renderer draws each entity type. */
public final class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <E extends Entity> void register(EntityType<? extends E> entityType, EntityRendererProvider<E> provider) { PROVIDERS.put(entityType, provider); }

    /** Stand-in helper: a renderer for the type from its registered provider, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <E extends Entity> EntityRenderer<E> create(EntityType<E> type) {
        EntityRendererProvider<E> provider = (EntityRendererProvider<E>) PROVIDERS.get(type);
        return provider == null ? null : provider.m_174009_(new EntityRendererProvider.Context());
    }
}
