/*
 * A menu with a single block slot at 80, 36, followed by the player inventory, and no progress
 * data. The client gets a fresh one-slot container, while the server passes the block's real
 * container. Because the block slot is menu index 0, shift-click moves it to the player slots and
 * moves any player item into it.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class EggBasketScreenHandler extends BlockScreenHandler {

    /**
     * buf is not read here. A fresh 1-slot container matches the size the other constructor
     * expects.
     */
    public EggBasketScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, new SimpleContainer(1));
    }

    public EggBasketScreenHandler(int syncId, Inventory playerInventory, Container inventory) {
        super(ModScreenHandlers.EGGBASKET_SCREEN_HANDLER, syncId, playerInventory, inventory, 1);
        // Container index 0 and menu index 0; the player slots start at menu index 1.
        this.m_38897_(new Slot(inventory, 0, 80, 36));
        addPlayerInventory(playerInventory);
    }
}
