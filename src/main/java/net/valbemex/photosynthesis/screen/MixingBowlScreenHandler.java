package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class MixingBowlScreenHandler extends AbstractContainerMenu {
    private final Container inventory;
    private final ContainerData propertyDelegate;

    /**
     * Client-side constructor. It reads the bowl's position from buf and uses the bowl there.
     */
    public MixingBowlScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, (Container) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public MixingBowlScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.MIXINGBOWL_SCREEN_HANDLER, syncId);
        // 10 matches the block slots below. The player slots follow at indices 10 to 45.
        m_38869_(inventory, 10);
        this.inventory = inventory;
        inventory.m_5856_(playerInventory.f_35978_);
        this.propertyDelegate = delegate;
        // Ingredients, three by three
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(inventory, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        this.m_38897_(new OutputSlot(inventory, 9, 124, 35)); // Output slot (9)
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        m_38884_(delegate);
    }

    public boolean isCrafting() {
        return propertyDelegate.m_6413_(0) > 0;
    }

    /**
     * 22-pixel scale of progress over max progress; 0 while either is zero.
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
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 86 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 144));
        }
    }
}
