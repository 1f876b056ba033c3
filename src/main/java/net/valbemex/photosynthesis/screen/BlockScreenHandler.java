package net.valbemex.photosynthesis.screen;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The menu of a block with slots: the block's slots first (indices 0 to size - 1), then the
 * player's three inventory rows and the hotbar, added by addPlayerInventory.
 */
public abstract class BlockScreenHandler extends AbstractContainerMenu {
    protected final Container inventory;
    private ContainerData propertyDelegate;

    protected BlockScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container inventory, int size) {
        super(type, syncId);
        m_38869_(inventory, size);
        this.inventory = inventory;
        inventory.m_5856_(playerInventory.f_35978_);
    }

    /**
     * With the block's progress: data value 0 is the progress, 1 the max progress.
     */
    protected BlockScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container inventory, int size, ContainerData delegate) {
        this(type, syncId, playerInventory, inventory, size);
        this.propertyDelegate = delegate;
        m_38884_(delegate);
    }

    /**
     * True only while data value 0 is positive.
     */
    public boolean isCrafting() {
        return propertyDelegate.m_6413_(0) > 0;
    }

    /**
     * 26-pixel scale: 50 of 200 gives 1300 / 200 = 6.
     */
    public int getScaledProgress() {
        return scaledProgress(26);
    }

    /**
     * 22-pixel scale, the width of the arrow: 100 of 200 gives 2200 / 200 = 11.
     */
    public int getScaledProgress2() {
        return scaledProgress(22);
    }

    /**
     * A zero progress or max returns 0 instead of dividing.
     */
    private int scaledProgress(int progressArrowSize) {
        int progress = this.propertyDelegate.m_6413_(0);
        int maxProgress = this.propertyDelegate.m_6413_(1);
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    /**
     * A block slot moves to the player slots, any player slot into the block slots. A failed
     * transfer returns ItemStack.f_41583_.
     */
    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(invSlot);
        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();
            if (invSlot < this.inventory.m_6643_()) {
                if (!this.m_38903_(originalStack, this.inventory.m_6643_(), this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(originalStack, 0, this.inventory.m_6643_(), false)) {
                return ItemStack.f_41583_;
            }

            if (originalStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return newStack;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.inventory.m_6542_(player);
    }

    /**
     * Player indices 9 to 35 in three rows from 8, 86, then the hotbar, indices 0 to 8, at y 144.
     */
    protected void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 86 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 144));
        }
    }
}
