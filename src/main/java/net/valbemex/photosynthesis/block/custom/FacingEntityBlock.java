/*
 * Base for the workstation blocks: it keeps a horizontal FACING in the block state and leaves the
 * work to a block entity that subclasses create. Placement turns the front toward the player, and
 * structure rotation and mirroring turn FACING along with it. On use the server opens the entity's
 * menu. When the block is replaced by another block, the entity's slots are dropped and
 * comparators are updated before the entity goes.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A block placed facing the player, whose block entity serves as the menu opened on use and as
 * the container spilled when the block is removed.
 */
public abstract class FacingEntityBlock extends BaseEntityBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    protected FacingEntityBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The player's horizontal look direction, reversed, becomes the front; a player looking
        // north places a block facing south.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Structure rotation turns FACING too; clockwise by 90 degrees maps north to east.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // A mirror becomes the rotation it applies to this facing, which then goes through rotate
        // above.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Subclasses that add properties must call this first, as GravityPressBlock does, or
        // FACING would be missing from their states and setting it on placement would throw.
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock renders nothing by default; MODEL draws the block's JSON model.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Only a change to a different block counts as removal; changing FACING or another
        // property keeps the entity and its slots.
        if (state.m_60734_() != newState.m_60734_()) {
            if (world.m_7702_(pos) instanceof Container container) {
                Containers.m_19002_(world, pos, container);
                // Runs after the slots are dropped, so comparators reading this container see it
                // empty.
                world.m_46717_(pos, this);
            }
            // Kept inside the check so that a mere state change does not discard the block entity.
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only on the server and only if the entity here offers one; the client
        // learns of it from the server.
        if (!world.f_46443_ && world.m_7702_(pos) instanceof MenuProvider menu) {
            player.m_5893_(menu);
        }
        // SUCCESS on both sides, even when no menu opened, so the click is consumed and the hand
        // swings.
        return InteractionResult.SUCCESS;
    }
}
