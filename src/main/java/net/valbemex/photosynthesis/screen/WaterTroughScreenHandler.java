package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class WaterTroughScreenHandler extends BlockScreenHandler {

    /**
     * buf is not read here. A fresh 2-slot container matches the size the other constructor
     * expects.
     */
    public WaterTroughScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, new SimpleContainer(2));
    }

    public WaterTroughScreenHandler(int syncId, Inventory playerInventory, Container inventory) {
        super(ModScreenHandlers.WATERTROUGH_SCREEN_HANDLER, syncId, playerInventory, inventory, 2);
        // Water buckets go in slot 0, empty buckets come out of slot 1.
        this.m_38897_(new Slot(inventory, 0, 52, 36));
        this.m_38897_(new OutputSlot(inventory, 1, 108, 36));
        addPlayerInventory(playerInventory);
    }
}
