/*
 * A one-slot menu bound to a block entity, which must also be a Container. On the client the block
 * entity is looked up from a position read from buf. The single slot shows container index 0 at
 * 80, 36, and the player inventory follows it.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;

public class FeedingTroughScreenHandler extends BlockScreenHandler {

    /**
     * Client-side constructor: the trough at the position the block entity wrote.
     */
    public FeedingTroughScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        // Reads the position with m_130135_ and fetches the block entity at it from the player's
        // own level.
        this(syncId, inventory, inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public FeedingTroughScreenHandler(int syncId, Inventory playerInventory, BlockEntity entity) {
        // The cast throws ClassCastException if the entity at the position is not a Container.
        super(ModScreenHandlers.FEEDINGTROUGH_SCREEN_HANDLER, syncId, playerInventory, (Container) entity, 1);
        this.m_38897_(new Slot(this.inventory, 0, 80, 36));
        addPlayerInventory(playerInventory);
    }
}
