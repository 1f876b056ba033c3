/*
 * Holds block tag keys in the "photosynthesis" namespace. createTag pairs a name with the
 * Registries.f_256747_ registry, so CROPSTICKS_PLACEABLE refers to
 * photosynthesis:cropsticks_placeable.
 */
package net.valbemex.photosynthesis.registry.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> CROPSTICKS_PLACEABLE = createTag("cropsticks_placeable");

        private static TagKey<Block> createTag(String name) {
            return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("photosynthesis", name));
        }
    }
}
