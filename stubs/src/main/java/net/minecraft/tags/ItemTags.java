// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Item tags the code reads. */
public final class ItemTags {
    public static final TagKey<Item> f_13180_ = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("saplings"));
    public static final TagKey<Item> f_13143_ = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("leaves"));
}
