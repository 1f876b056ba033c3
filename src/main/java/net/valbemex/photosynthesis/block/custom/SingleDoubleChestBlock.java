/*
 * Defines a full-cube container block whose state holds FACING and an OPEN flag, which default to
 * NORTH and false. FACING is set at placement and kept in step with rotation and mirroring, while
 * the shape never varies. Each block is backed by a SingleDoubleChestBlockEntity. Interacting
 * opens that entity as a menu, and replacing the block with another drops its contents through
 * Containers.m_19002_. m_213897_ on the ServerLevel calls the entity's tick().
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.SingleDoubleChestBlockEntity;

import org.jetbrains.annotations.Nullable;

public class SingleDoubleChestBlock extends BaseEntityBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Registered in m_7926_ and set to false in the constructor; no method in this class changes
     * it afterwards.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    public SingleDoubleChestBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Sets the default state. This relies on m_7926_ having registered both FACING and OPEN,
        // because a property missing from the definition cannot be set.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(OPEN, false));
    }

    /**
     * One full 16-unit cube shared by all states, so neither FACING nor OPEN affects the shape.
     */
    private static VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Only FACING is replaced, so OPEN keeps whatever value m_49966_() holds.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring goes through mirror.m_54846_ and state.m_60717_, rather than setting FACING
        // directly as m_6843_ does.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be listed here for the constructor's default state and the FACING
        // updates to work.
        builder.m_61104_(FACING, OPEN);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // State changes within the same block, such as a different OPEN value, keep the block
        // entity and its items and never reach super.m_6810_.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof SingleDoubleChestBlockEntity) {
                // Contents are handed over before super.m_6810_, while the block entity at pos can
                // still be read.
                Containers.m_19002_(world, pos, (SingleDoubleChestBlockEntity)blockEntity);
                world.m_46717_(pos, this);
            }

            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The lookup and the menu happen only when world.f_46443_ is false. A missing block entity
        // yields null, and no menu opens. SUCCESS is returned whether or not a menu opened.
        if (!world.f_46443_) {
            MenuProvider screenHandlerFactory = (SingleDoubleChestBlockEntity)world.m_7702_(pos);
            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed block gets its own SingleDoubleChestBlockEntity.
        return new SingleDoubleChestBlockEntity(pos, state);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        BlockEntity blockEntity = world.m_7702_(pos);
        // The instanceof check skips the tick when pos holds no entity or an entity of another
        // type. The RandomSource parameter is not used.
        if (blockEntity instanceof SingleDoubleChestBlockEntity) {
            ((SingleDoubleChestBlockEntity) blockEntity).tick();
        }
    }
}
