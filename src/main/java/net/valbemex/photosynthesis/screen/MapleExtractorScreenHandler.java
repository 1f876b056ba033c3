/*
 * Menu for a two-slot block with a bucket slot and an OutputSlot, plus data values 0 and 1 for the
 * progress arrow. The player's slots follow at menu indices 2 to 37.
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

public class MapleExtractorScreenHandler extends BlockScreenHandler {

    public MapleExtractorScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        // buf is not read; the container gets 2 slots, the same size passed to super.
        this(syncId, inventory, new SimpleContainer(2), new SimpleContainerData(2));
    }

    public MapleExtractorScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.MAPLE_EXTRACTOR_SCREEN_HANDLER, syncId, playerInventory, inventory, 2, delegate);
        // An empty bucket goes in slot 0, the filled one comes out of slot 1.
        this.m_38897_(new Slot(inventory, 0, 52, 36));
        this.m_38897_(new OutputSlot(inventory, 1, 108, 36));
        // Added last, so m_7648_ moves stacks from menu indices 0 and 1 to the player and from any
        // other index into the block.
        addPlayerInventory(playerInventory);
    }
}
