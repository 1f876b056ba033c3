// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Block tags the code reads. */
public final class BlockTags {
    public static final TagKey<Block> f_144274_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("dirt"));
    public static final TagKey<Block> f_13057_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mushroom_grow_block"));
}
