package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class LatexExtractorScreenHandler extends BlockScreenHandler {

    /**
     * buf is not read here. A fresh 1-slot container and two data values match the sizes the other
     * constructor expects.
     */
    public LatexExtractorScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, new SimpleContainer(1), new SimpleContainerData(2));
    }

    public LatexExtractorScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.LATEX_EXTRACTOR_SCREEN_HANDLER, syncId, playerInventory, inventory, 1, delegate);
        // Latex comes out of slot 0.
        this.m_38897_(new OutputSlot(inventory, 0, 108, 36));
        addPlayerInventory(playerInventory);
    }
}
