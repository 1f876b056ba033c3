package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A Container backed by the list getItemsNoConflicts() returns. Block entities implementing it
 * keep their own m_6596_, since BlockEntity's wins over any default here.
 */
public interface ImplementedInventory extends Container {

    NonNullList<ItemStack> getItemsNoConflicts();

    /**
     * Stores the given stacks in order; the client side of the item sync hands them over here.
     */
    default void setInventory(NonNullList<ItemStack> inventory) {
        for (int i = 0; i < inventory.size(); i++) {
            getItemsNoConflicts().set(i, inventory.get(i));
        }
    }

    @Override
    default int m_6643_() {
        return getItemsNoConflicts().size();
    }

    @Override
    default boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) {
            if (!m_8020_(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default ItemStack m_8020_(int slot) {
        return getItemsNoConflicts().get(slot);
    }

    @Override
    default ItemStack m_7407_(int slot, int count) {
        ItemStack result = ContainerHelper.m_18969_(getItemsNoConflicts(), slot, count);
        if (!result.m_41619_()) {
            m_6596_();
        }
        return result;
    }

    @Override
    default ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(getItemsNoConflicts(), slot);
    }

    @Override
    default void m_6836_(int slot, ItemStack stack) {
        getItemsNoConflicts().set(slot, stack);
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    @Override
    default void m_6211_() {
        getItemsNoConflicts().clear();
    }

    @Override
    default boolean m_6542_(Player player) {
        return true;
    }
}
