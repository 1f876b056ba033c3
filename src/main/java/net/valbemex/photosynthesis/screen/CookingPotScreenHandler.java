/*
 * Defines the cooking pot's container menu: nine pot slots, then the player's 27 inventory slots,
 * then 9 hotbar slots, along with two synced values. The value at index 0 is progress and the
 * value at index 1 is max progress. isCrafting and the two getScaledProgress methods turn these
 * into arrow sizes for a screen. The shift-click override depends on the pot slots being added
 * first, so every menu index below the container size belongs to the pot. isLit reads a property
 * from the block state at the pot's position in the world.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.valbemex.photosynthesis.block.entity.CookingPotBlockEntity;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class CookingPotScreenHandler extends AbstractContainerMenu {
    private final Container inventory;
    private final ContainerData propertyDelegate;
    public final CookingPotBlockEntity blockEntity;



    /**
     * Builds the menu from the network buffer: the block entity is looked up in the player's level
     * using the buffer's contents. Progress comes from a fresh two-value data holder. If the block
     * entity found is not a Container and a CookingPotBlockEntity, the casts below throw
     * ClassCastException.
     */
    public CookingPotScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public CookingPotScreenHandler(int syncId, Inventory playerInventory, BlockEntity entity, ContainerData delegate) {
        super(ModScreenHandlers.COOKINGPOT_SCREEN_HANDLER, syncId);
        // The 9 checked here must match the nine pot slots added below (indices 0 to 8).
        m_38869_((Container) entity, 9);
        this.inventory = (Container) entity;
        this.inventory.m_5856_(playerInventory.f_35978_);
        this.propertyDelegate = delegate;
        this.blockEntity = ((CookingPotBlockEntity)entity);

    // Slot 0 sits apart at (125,18), away from the two three-slot input rows.
    this.m_38897_(new Slot(this.inventory, 0, 125, 18));
        // Top row
        this.m_38897_(new Slot(this.inventory, 1, 34, 27));
        this.m_38897_(new Slot(this.inventory, 2, 52, 27));
        this.m_38897_(new Slot(this.inventory, 3, 70, 27));
        // Bottom row
        this.m_38897_(new Slot(this.inventory, 4, 34, 45));
        this.m_38897_(new Slot(this.inventory, 5, 52, 45));
        this.m_38897_(new Slot(this.inventory, 6, 70, 45));
        // Output slots
        this.m_38897_(new OutputSlot(this.inventory, 7, 116, 45));
        this.m_38897_(new OutputSlot(this.inventory, 8, 134, 45));

        // Player slots are added after all pot slots, so menu indices 9 to 35 are the main
        // inventory and 36 to 44 are the hotbar.
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        m_38884_(delegate);
    }

    public boolean isCrafting() {
        return propertyDelegate.m_6413_(0) > 0;
    }

    /**
     * Scales progress to at most 26 pixels using integer division. For example, 50 of 200 gives
     * 50*26/200 = 6. A max of zero returns 0, which avoids division by zero.
     */
    public int getScaledProgress() {
        int progress = propertyDelegate.m_6413_(0);
        int maxProgress = propertyDelegate.m_6413_(1);  // Max Progress
        int progressArrowSize = 26; // Size in pixels of the arrow

        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }
    /**
     * Same scaling as above but capped at 22 pixels. For example, 100 of 200 gives 11.
     */
    public int getScaledProgress2() {
        int progress = this.propertyDelegate.m_6413_(0);

        int maxProgress = this.propertyDelegate.m_6413_(1);  // Max Progress
        int progressArrowSize = 22; // Size in pixels of the arrow


        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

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
            } else {
                if (!this.m_38903_(originalStack, 0, this.inventory.m_6643_(), false)) {
                    return ItemStack.f_41583_;
                }
            }

            // Once the whole stack has moved, the slot is emptied. Otherwise the slot keeps what
            // is left.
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
     * Rows i 0 to 2 and columns l 0 to 8 map to inventory indices 9 to 35. For example, i=2, l=8
     * gives index 35 at x=152, y=122.
     */
    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 86 + i * 18));
            }
        }
    }

    /**
     * Hotbar indices 0 to 8 form one row at y=144. For example, i=4 sits at x=80.
     */
    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 144));
        }
    }
    /**
     * With assertions disabled, a null level is not caught here and the block-state lookup throws
     * NullPointerException.
     */
    public boolean isLit() {
        BlockPos pos = blockEntity.m_58899_();
        Level world = blockEntity.m_58904_();
        assert world != null;
        BlockState blockState = world.m_8055_(pos);
        return blockState.m_61143_(BlockStateProperties.f_61443_);
    }

}
