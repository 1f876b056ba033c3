/*
 * Menu for a three-slot press whose data values 0 and 1 drive the downward progress bar. Block
 * slots 0 to 2 come first, then the player's slots at menu indices 3 to 38.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class GravityPressScreenHandler extends BlockScreenHandler {

    public GravityPressScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        // buf is not read; the new container has 3 slots to match the size 3 passed to super.
        this(syncId, inventory, new SimpleContainer(3), new SimpleContainerData(2));
    }

    public GravityPressScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.GRAVITYPRESS_SCREEN_HANDLER, syncId, playerInventory, inventory, 3, delegate);
        this.m_38897_(new Slot(inventory, 0, 80, 22)); // Weight slot (0)
        this.m_38897_(new Slot(inventory, 1, 62, 58)); // Input slot (1)
        this.m_38897_(new OutputSlot(inventory, 2, 98, 58)); // Output slot (2)
        // Added last, so m_7648_ treats menu indices below 3 as block slots.
        addPlayerInventory(playerInventory);
    }
}
