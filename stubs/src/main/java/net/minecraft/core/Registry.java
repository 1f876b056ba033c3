// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import org.jetbrains.annotations.Nullable;

/** Objects by id; the registries themselves live in BuiltInRegistries. */
public interface Registry<T> extends Iterable<T> {
    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }

    ResourceKey<? extends Registry<T>> m_123023_();

    @Nullable
    ResourceLocation m_7981_(T value);

    @Nullable
    T m_7745_(@Nullable ResourceLocation id);
    default Optional<T> m_6612_(@Nullable ResourceLocation id) { return Optional.ofNullable(m_7745_(id)); }

    Set<ResourceLocation> m_6566_();
}
