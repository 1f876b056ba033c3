/*
 * A ten-slot menu with nine ingredient slots in a three-by-three grid and one output slot, plus
 * progress data. The client resolves the bowl from a position in buf but makes its own two-value
 * data, whose values come from the server through m_38884_.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class MixingBowlScreenHandler extends BlockScreenHandler {

    /**
     * Client-side constructor. It reads the bowl's position from buf and uses the bowl there.
     */
    public MixingBowlScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        // The block entity found at the position must be a Container, or the cast throws.
        this(syncId, inventory, (Container) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public MixingBowlScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.MIXINGBOWL_SCREEN_HANDLER, syncId, playerInventory, inventory, 10, delegate);
        // Ingredients, three by three
        for (int i = 0; i < 9; ++i) {
            // Column i % 3 and row i / 3 at an 18-pixel pitch. For example, i = 5 gives x = 30 + 2
            // * 18 = 66 and y = 17 + 1 * 18 = 35.
            this.m_38897_(new Slot(inventory, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        // Menu indices 0 to 9 are block slots, so player slots begin at 10 and shift-click sends
        // player items into slots 0 to 9.
        this.m_38897_(new OutputSlot(inventory, 9, 124, 35)); // Output slot (9)
        addPlayerInventory(playerInventory);
    }
}
