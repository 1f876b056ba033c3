package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/**
 * Slot rules the machines share. For the cooking machines, ingredient i sits in slot i and
 * takes counts[i] items from it; a locked machine keeps one item in each ingredient slot.
 */
final class MachineSlots {

    private MachineSlots() {
    }

    /**
     * A copy of the slots, for the recipe lookup.
     */
    static SimpleContainer copyOf(Container container) {
        SimpleContainer copy = new SimpleContainer(container.m_6643_());
        for (int i = 0; i < container.m_6643_(); i++) {
            copy.m_6836_(i, container.m_8020_(i));
        }
        return copy;
    }

    static boolean hasCounts(Container container, NonNullList counts, int inputs, boolean locked) {
        for (int i = 0; i < inputs; i++) {
            int count = (int) counts.get(i);
            if (count > 0 && container.m_8020_(i).m_41613_() < count + (locked ? 1 : 0)) {
                return false;
            }
        }
        return true;
    }

    static void takeCounts(Container container, NonNullList counts, int inputs) {
        for (int i = 0; i < inputs; i++) {
            if ((int) counts.get(i) > 0) {
                container.m_7407_(i, (int) counts.get(i));
            }
        }
    }

    /**
     * The first of the slots that is empty or holds the same item with room for the output, or -1.
     */
    static int outputSlot(Container container, ItemStack output, int... slots) {
        for (int slot : slots) {
            ItemStack stack = container.m_8020_(slot);
            if (stack.m_41619_() || ItemStack.m_150942_(stack, output) && stack.m_41613_() + output.m_41613_() <= stack.m_41741_()) {
                return slot;
            }
        }
        return -1;
    }

    static void put(Container container, int slot, ItemStack output) {
        if (container.m_8020_(slot).m_41619_()) {
            container.m_6836_(slot, output.m_41777_());
        } else {
            container.m_8020_(slot).m_41769_(output.m_41613_());
            container.m_6596_();
        }
    }
}
