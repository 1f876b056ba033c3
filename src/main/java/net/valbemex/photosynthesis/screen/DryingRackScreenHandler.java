package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class DryingRackScreenHandler extends AbstractContainerMenu {


    private final Container inventory;
    private final ContainerData propertyDelegate;

    /**
     * buf is not read here. A fresh 2-slot container and two data values match the sizes the other
     * constructor expects.
     */
    public DryingRackScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, new SimpleContainer(2), new SimpleContainerData(2));
    }

    public DryingRackScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.DRYINGRACK_SCREEN_HANDLER, syncId);
        // 2 matches the input and output slots below. The player slots follow at indices 2 to 37.
        m_38869_(inventory, 2);
        this.inventory = inventory;
        inventory.m_5856_(playerInventory.f_35978_);
        this.propertyDelegate = delegate;
        this.m_38897_(new Slot(inventory, 0, 52, 36)); // Input slot (0)
        this.m_38897_(new OutputSlot(inventory, 1, 108, 36)); // Output slot (1)
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        m_38884_(delegate); // Add progress to the screen handler

    }
    /**
     * True only while data value 0 is positive.
     */
    public boolean isCrafting() {
        return propertyDelegate.m_6413_(0) > 0;
    }


    /**
     * 26-pixel scale: 50 of 200 gives 1300 / 200 = 6. If either value is zero it returns 0.
     */
    public int getScaledProgress() {
        int progress = this.propertyDelegate.m_6413_(0);
        int maxProgress = this.propertyDelegate.m_6413_(1);  // Max Progress
        int progressArrowSize = 26; // Size in pixels of the arrow

        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }
    /**
     * 22-pixel scale, the width of the drying arrow: 100 of 200 gives 2200 / 200 = 11. A zero
     * progress or max returns 0 instead of dividing.
     */
    public int getScaledProgress2() {
        int progress = this.propertyDelegate.m_6413_(0);

        int maxProgress = this.propertyDelegate.m_6413_(1);  // Max Progress
        int progressArrowSize = 22; // This is the width in pixels of the arrow


        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(invSlot);
        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();
            // Index 0 or 1 is a block slot and moves to the player range, indices 2 to 37. Any
            // player slot moves into block slots 0 and 1.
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

    private void addPlayerInventory(Inventory playerInventory) {
        for(int i = 0; i < 3; ++i) {
            for(int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 86 + i * 18));
            }
        }
    }
    /**
     * The hotbar is player indices 0 to 8, in one row at y 144, below the main rows at 86 to 122.
     */
    private void addPlayerHotbar(Inventory playerInventory) {
        for(int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 144));
        }
    }

}
