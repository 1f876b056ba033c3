// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/** Only the hopper's pulling of an item entity into a container. */
public class HopperBlockEntity {
    /**
     * Moves the item entity's stack into the container's slots in order: into an empty slot that
     * takes it, or onto an equal stack with room. The entity goes when nothing is left; true then.
     */
    public static boolean m_59331_(Container container, ItemEntity itemEntity) {
        ItemStack stack = itemEntity.m_32055_().m_41777_();
        int before = stack.m_41613_();
        for (int i = 0; i < container.m_6643_() && !stack.m_41619_(); i++) {
            ItemStack inSlot = container.m_8020_(i);
            int room = Math.min(stack.m_41741_(), container.m_6893_()) - inSlot.m_41613_();
            if (inSlot.m_41619_() && container.m_7013_(i, stack)) {
                container.m_6836_(i, stack.m_41620_(room));
            } else if (room > 0 && ItemStack.m_150942_(inSlot, stack)) {
                int moved = Math.min(room, stack.m_41613_());
                inSlot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        if (stack.m_41613_() != before) {
            container.m_6596_();
        }
        if (stack.m_41619_()) {
            itemEntity.m_146870_();
            return true;
        }
        itemEntity.m_32045_(stack);
        return false;
    }
}
