package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.screen.ToolRackScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Six slots for tools, hung on the wall; nothing draws them, so they are not synced.
 */
public class ToolRackBlockEntity extends MenuBlockEntity {

    public ToolRackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TOOLRACK, pos, state, 6, false);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new ToolRackScreenHandler(syncId, inv, this);
    }

    /**
     * Pure storage: nothing happens over time.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, ToolRackBlockEntity entity) {
    }
}
