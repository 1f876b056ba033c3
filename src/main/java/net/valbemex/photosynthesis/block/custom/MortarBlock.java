/*
 * Directional mortar block whose work happens in its block entity: it creates a MortarBlockEntity
 * at its position and returns a ticker built from MortarBlockEntity::tick against
 * ModBlockEntities.MORTAR.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.entity.MortarBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * Directional mortar (see FacingEntityBlock).
 */
public class MortarBlock extends FacingEntityBlock {

    public MortarBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed mortar gets its own entity, which holds the tool, input and output slots.
        return new MortarBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // The ticker may run on both sides, but MortarBlockEntity.tick returns at once on the
        // client.
        return m_152132_(type, ModBlockEntities.MORTAR, MortarBlockEntity::tick);
    }
}
