// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Spills stacks into the level as item entities. */
public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container.m_8020_(i));
        }
    }

    public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
        stacks.forEach(stack -> m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack));
    }

    /**
     * Spills the whole stack as one item entity with no motion, at the block's centre. Minecraft
     * splits it into entities of 10 to 30 items, at random offsets and with random motion.
     */
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        if (!stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack.m_41777_()));
            stack.m_41764_(0);
        }
    }
}
