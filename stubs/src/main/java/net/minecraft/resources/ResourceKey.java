// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The key of a registry, by its location. */
public class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) { this.location = location; }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
        return new ResourceKey<>(location);
    }

    public ResourceLocation m_135782_() { return location; }
}
