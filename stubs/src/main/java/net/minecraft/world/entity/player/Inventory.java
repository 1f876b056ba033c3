// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

/** A player's slots: 0-8 hotbar, 9-35 main. */
public class Inventory implements Container {
    /**
     * Holds only hotbar and main slots in this stub, while Minecraft's inventory also has four
     * armour slots and an offhand slot, 41 in all.
     */
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;
    public Inventory(Player player) { this.f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Onto equal stacks first, then into free main slots; false unless all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        for (ItemStack held : f_35974_) {
            if (!held.m_41619_() && ItemStack.m_150942_(held, stack) && held.m_41753_() && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
                if (stack.m_41619_()) {
                    return true;
                }
            }
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41620_(stack.m_41613_()));
                return true;
            }
        }
        return false;
    }

    @Override
    public int m_6643_() { return f_35974_.size(); }

    @Override
    public boolean m_7983_() { return f_35974_.stream().allMatch(ItemStack::m_41619_); }

    @Override
    public ItemStack m_8020_(int slot) { return slot < 0 || slot >= m_6643_() ? ItemStack.f_41583_ : f_35974_.get(slot); }

    @Override
    public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(f_35974_, slot, amount); }

    @Override
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(f_35974_, slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    @Override
    public void m_6596_() { }

    /**
     * Minecraft's checks that the inventory's owner is not removed and that the player is within 8
     * blocks of it.
     */
    @Override
    public boolean m_6542_(Player player) { return !player.m_213877_(); }

    @Override
    public void m_6211_() { f_35974_.clear(); }
}
