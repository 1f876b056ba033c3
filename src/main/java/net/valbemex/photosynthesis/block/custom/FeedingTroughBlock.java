/*
 * A low, full-width feeding trough block whose FeedingTroughBlockEntity is created per placement
 * and ticked through FeedingTroughBlockEntity.tick. Facing, the menu and spilling its slots on
 * removal come from FacingEntityBlock.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.FeedingTroughBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class FeedingTroughBlock extends FacingEntityBlock {

    /**
     * Block.m_49796_ takes sixteenths of a block, so this is the full width and depth but only
     * 6/16 high.
     */
    private static VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 6, 16);

    public FeedingTroughBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The same shape for every state, because a full-width box looks alike from each facing.
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FeedingTroughBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // Null unless the type is FEEDINGTROUGH, so only the trough's own entity gets this tick.
        return m_152132_(type, ModBlockEntities.FEEDINGTROUGH, FeedingTroughBlockEntity::tick);
    }
}
