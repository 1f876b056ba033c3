/*
 * Menu for a six-slot container with the same layout as the shelf's. The constructor that takes a
 * FriendlyByteBuf builds an empty six-slot container and passes it on; the second constructor adds
 * the six container slots through m_38897_, then calls addPlayerInventory.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class ToolRackScreenHandler extends BlockScreenHandler {

    /**
     * buf is not read here. A fresh 6-slot container matches the size the other constructor
     * expects.
     */
    public ToolRackScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, new SimpleContainer(6));
    }

    public ToolRackScreenHandler(int syncId, Inventory playerInventory, Container inventory) {
        super(ModScreenHandlers.TOOLRACK_SCREEN_HANDLER, syncId, playerInventory, inventory, 6);
        for (int i = 0; i < 6; ++i) {
            // One row at y 36, 18 pixels apart from x 35: slot 0 at 35, slot 3 at 89, slot 5 at
            // 125.
            this.m_38897_(new Slot(inventory, i, 35 + i * 18, 36));
        }
        addPlayerInventory(playerInventory);
    }
}
