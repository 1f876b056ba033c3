// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.BlockItem;
import org.jetbrains.annotations.Nullable;

/** A registry held in two maps. Reading it first makes sure the game's own entries are in. */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    void register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.m_135782_());
        }
        if (ids.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.m_135782_());
        }
        byId.put(id, value);
        ids.put(value, id);
        if (value instanceof BlockItem item) {
            // As Fabric does on registration: the block now knows its item.
            net.minecraft.world.item.Item.f_41373_.put(item.m_40614_(), item);
        }
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override
    public @Nullable ResourceLocation m_7981_(T value) {
        Bootstrap.m_135870_();
        return ids.get(value);
    }

    @Override
    public @Nullable T m_7745_(@Nullable ResourceLocation id) {
        Bootstrap.m_135870_();
        return id == null ? null : byId.get(id);
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        Bootstrap.m_135870_();
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Iterator<T> iterator() {
        Bootstrap.m_135870_();
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }
}
