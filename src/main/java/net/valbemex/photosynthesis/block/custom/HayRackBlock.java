/*
 * Defines a directional block with a block entity that acts as an inventory and a menu source,
 * plus a CRAFT_STATE property ranging from 0 to 2. Its interaction box depends on FACING, and
 * placement stores FACING as the opposite of the placement context's horizontal direction. Using
 * the block opens the block entity's menu, and replacing it with a different block drops the
 * entity's contents. Ticking is handed to HayRackBlockEntity.tick.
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.HayRackBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class HayRackBlock extends BaseEntityBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Valid values are 0, 1 and 2; any other value is rejected by the property.
     */
    public static final IntegerProperty CRAFT_STATE = IntegerProperty.m_61631_("craft_state", 0, 2);

    public HayRackBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Only CRAFT_STATE gets an explicit starting value of 0, and FACING keeps the definition's
        // default until placement.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(CRAFT_STATE, 0));
    }

    private static VoxelShape SHAPE = Block.m_49796_(1, 0, 7, 15, 16, 9);

    /**
     * A new box is built on every call. It starts as the full cube and is then replaced according
     * to the stored facing.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape = Block.m_49796_(0, 0, 0, 16, 16, 16);
        switch (state.m_61143_(HayRackBlock.FACING)) {
            // Any facing other than the four listed keeps the full cube.
            default:
                break;
            case NORTH:
                // NORTH and SOUTH share one box that is thin along z (4.5 to 11.5) and wide along
                // x. Its y range of 1 to 17 puts the box one unit above the cell's floor and one
                // unit past its top.
                shape = Block.m_49796_(1, 1, 4.5, 15, 17, 11.5);
                break;
            case EAST:
                // EAST and WEST use the same box with x and z swapped, so the thin side lies along
                // x.
                shape = Block.m_49796_(4.5, 1, 1, 11.5, 17, 15);
                break;
            case SOUTH:
                shape = Block.m_49796_(1, 1, 4.5, 15, 17, 11.5);
                break;
            case WEST:
                shape = Block.m_49796_(4.5, 1, 1, 11.5, 17, 15);
                break;
        }

        return shape;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // For example, a context direction of EAST stores WEST as FACING.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a rotation from the current facing, and that rotation is
        // applied to the whole state, so CRAFT_STATE is preserved.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here for the constructor's default state and for
        // placement to set them.
        builder.m_61104_(FACING, CRAFT_STATE);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Only a change of block type drops the inventory, so CRAFT_STATE or FACING updates keep
        // the entity.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof HayRackBlockEntity) {
                // The block entity is treated as a container, and each of its stacks drops at pos.
                Containers.m_19002_(world, pos, (HayRackBlockEntity)blockEntity);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only when world.f_46443_ is false, and SUCCESS is returned on both sides.
        // A missing block entity gives null, and the menu is skipped.
        if (!world.f_46443_) {
            MenuProvider screenHandlerFactory = (HayRackBlockEntity)world.m_7702_(pos);

            if (screenHandlerFactory != null)
                player.m_5893_(screenHandlerFactory);
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HayRackBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when the requested type is ModBlockEntities.HAYRACK; other
        // types get none.
        return m_152132_(type, ModBlockEntities.HAYRACK, (level, pos, blockState, blockEntity) -> HayRackBlockEntity.tick(level, pos, blockState, blockEntity));
    }
}
