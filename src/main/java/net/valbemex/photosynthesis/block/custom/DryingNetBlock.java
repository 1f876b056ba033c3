/*
 * Ties the drying net block to its block entity: each placed net gets a DryingNetBlockEntity,
 * which the level ticks through DryingNetBlockEntity.tick. The menu, facing and dropping of slots
 * on removal are inherited from FacingEntityBlock.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.entity.DryingNetBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * Directional drying net (see FacingEntityBlock).
 */
public class DryingNetBlock extends FacingEntityBlock {

    public DryingNetBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // One entity per placed net; its two slots hold the input and the dried output.
        return new DryingNetBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // The ticker is returned only for the DRYINGNET type and null for any other, so the net's
        // tick never runs on a foreign entity.
        return m_152132_(type, ModBlockEntities.DRYINGNET, DryingNetBlockEntity::tick);
    }
}
