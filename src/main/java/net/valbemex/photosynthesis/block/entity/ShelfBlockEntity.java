/*
 * Stores six stacks behind a ShelfScreenHandler menu that gets the player's inventory and this
 * entity as its container. The static tick is empty, so the contents change only through that menu
 * or other code that writes to the slots.
 */
package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.screen.ShelfScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Six slots, drawn in a row along the shelf by its renderer.
 */
public class ShelfBlockEntity extends MenuBlockEntity {

    public ShelfBlockEntity(BlockPos pos, BlockState state) {
        // The final true is the synced flag, which the renderer needs to read these slots on the
        // client.
        super(ModBlockEntities.SHELF, pos, state, 6, true);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new ShelfScreenHandler(syncId, inv, this);
    }

    /**
     * Pure storage: nothing happens over time.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, ShelfBlockEntity entity) {
    }
}
