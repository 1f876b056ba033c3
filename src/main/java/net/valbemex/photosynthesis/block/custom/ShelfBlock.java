/*
 * Defines a directional shelf block whose state holds only FACING, which is set at placement and
 * kept in step with rotation and mirroring. FACING selects a thin slab shape against one side of
 * the cube. Each shelf is backed by a ShelfBlockEntity created in m_142194_. Interacting opens
 * that entity as a menu, and replacing the block with a different one hands its contents to
 * Containers.m_19002_. Ticks are routed to the static ShelfBlockEntity.tick.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.block.entity.ShelfBlockEntity;

import org.jetbrains.annotations.Nullable;

public class ShelfBlock extends BaseEntityBlock implements EntityBlock {
    /**
     * Shared by every state of this block; it must be registered in m_7926_ before any state can
     * hold a FACING value.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public ShelfBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // A full 16-unit cube, kept only as the fallback when FACING matches none of the four
        // cases below.
        VoxelShape shape = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

        // Each case yields a full-height, 2-unit-thick slab against one face: NORTH spans z 14 to
        // 16, SOUTH z 0 to 2, EAST x 0 to 2, and WEST x 14 to 16.
        switch (state.m_61143_(FACING)) {
            case NORTH:
                shape = Block.m_49796_(0.0D, 0.0D, 14.0D, 16.0D, 16.0D, 16.0D);
                break;
            case EAST:
                shape = Block.m_49796_(0.0D, 0.0D, 0.0D, 2.0D, 16.0D, 16.0D);
                break;
            case SOUTH:
                shape = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 2.0D);
                break;
            case WEST:
                shape = Block.m_49796_(14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
                break;
        }

        return shape;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Starts from m_49966_() and replaces only FACING, using the direction from ctx.m_8125_()
        // after m_122424_() is applied.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Reads the current FACING, passes it through rotation.m_55954_, and stores the result,
        // leaving any other property untouched.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Unlike m_6843_, this does not set FACING directly; it hands the result of
        // mirror.m_54846_ for the current FACING to state.m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Runs only when the block itself changes. A new state of the same block keeps the block
        // entity and its contents, and it also skips the super call.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof ShelfBlockEntity) {
                // Contents go to Containers.m_19002_ before super.m_6810_ runs, while the block
                // entity at pos can still be read. m_46717_ is then called with pos and this
                // block.
                Containers.m_19002_(world, pos, (ShelfBlockEntity) blockEntity);
                world.m_46717_(pos, this);
            }

            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The block entity lookup and the menu happen only when world.f_46443_ is false. SUCCESS
        // is returned whether or not a menu was opened.
        if (!world.f_46443_) {
            MenuProvider screenHandlerFactory = (ShelfBlockEntity) world.m_7702_(pos);

            // m_7702_ can yield null when pos holds no block entity; the cast passes null through,
            // and no menu opens.
            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed shelf gets its own entity, bound to its position and state.
        return new ShelfBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public  <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> blockEntityType) {
        // m_152132_ returns a ticker only when the requested type is ModBlockEntities.SHELF.
        return m_152132_(blockEntityType, ModBlockEntities.SHELF,
                (((level, blockPos, blockState, blockEntity) -> {
                    // Forwards each tick to the static ShelfBlockEntity.tick, passing the level,
                    // position, state and block entity unchanged.
                    ShelfBlockEntity.tick(level, blockPos, blockState, blockEntity);
                })));
    }
}
