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

public class GravityPressScreenHandler extends AbstractContainerMenu {


    private final Container inventory;
    private final ContainerData propertyDelegate;

    /**
     * buf is not read here. The client gets a fresh 3-slot container and two data values, the same
     * sizes the other constructor expects.
     */
    public GravityPressScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, new SimpleContainer(3), new SimpleContainerData(2));
    }

    public GravityPressScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.GRAVITYPRESS_SCREEN_HANDLER, syncId);
        // 3 matches the three block slots added below. The player slots then take indices 3 to 38.
        m_38869_(inventory, 3);
        this.inventory = inventory;
        inventory.m_5856_(playerInventory.f_35978_);
        this.propertyDelegate = delegate;
        this.m_38897_(new Slot(inventory, 0, 80, 22)); // Weight slot (0)
        this.m_38897_(new Slot(inventory, 1, 62, 58)); // Input slot (1)
        this.m_38897_(new OutputSlot(inventory, 2, 98, 58)); // Output slot (2)
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        m_38884_(delegate); // Add progress to the screen handler

    }
    /**
     * True only while data value 0 is positive. Zero or a negative value counts as idle.
     */
    public boolean isCrafting() {
        return propertyDelegate.m_6413_(0) > 0;
    }

    /**
     * 26-pixel scale: 10 of 40 gives 260 / 40 = 6. A zero progress or max returns 0, which avoids
     * dividing by zero.
     */
    public int getScaledProgress() {
        int progress = this.propertyDelegate.m_6413_(0);
        int maxProgress = this.propertyDelegate.m_6413_(1);  // Max Progress
        int progressArrowSize = 26; // This is the height in pixels of the arrow

        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }


    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        // f_38839_.get throws IndexOutOfBoundsException for an index outside the list, before the
        // null check runs.
        Slot slot = this.f_38839_.get(invSlot);
        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();
            // Indices 0 to 2 are block slots and go to the player slots from 3 onward. Any other
            // index goes back into the block slots. A failed transfer returns ItemStack.f_41583_.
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
     * Row i, column l maps to player index l + i * 9 + 9, giving 9 to 35. Slots are laid out in
     * 18-pixel steps from 8, 86.
     */
    private void addPlayerInventory(Inventory playerInventory) {
        for(int i = 0; i < 3; ++i) {
            for(int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 86 + i * 18));
            }
        }
    }
    private void addPlayerHotbar(Inventory playerInventory) {
        for(int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 144));
        }
    }

}
