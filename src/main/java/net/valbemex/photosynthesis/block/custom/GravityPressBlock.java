/*
 * A gravity press block that adds PROGRESS3 to the FACING it inherits, creates a
 * GravityPressBlockEntity per placement and has the level tick it through
 * GravityPressBlockEntity.tick. The block state, not the entity, carries the weight position, so a
 * change to PROGRESS3 is a change of state.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.valbemex.photosynthesis.block.entity.GravityPressBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.state.property.ModProperties;

import org.jetbrains.annotations.Nullable;

/**
 * Directional gravity press whose PROGRESS3 (0 raised, 1 middle, 2 lowered) places the weight its
 * renderer draws (see FacingEntityBlock).
 */
public class GravityPressBlock extends FacingEntityBlock {

    public GravityPressBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Must come first so FACING is still registered; the press needs both properties.
        super.m_7926_(builder);
        // Changing PROGRESS3 keeps the same block, so FacingEntityBlock's removal check keeps the
        // entity and its slots.
        builder.m_61104_(ModProperties.PROGRESS3);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GravityPressBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // The press tick is attached only when the type is GRAVITYPRESS, otherwise null.
        return m_152132_(type, ModBlockEntities.GRAVITYPRESS, GravityPressBlockEntity::tick);
    }
}
