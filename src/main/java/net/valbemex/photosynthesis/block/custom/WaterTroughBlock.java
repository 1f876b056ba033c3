/*
 * Defines a low block with a FACING direction and a WATER_AMOUNT level, backed by a
 * WaterTroughBlockEntity that holds its contents and serves as its menu. On use, the menu opens on
 * the side where f_46443_ is false. If a different block replaces this one, the entity's contents
 * are scattered at the position, and ticks are forwarded to the static WaterTroughBlockEntity.tick
 * for the WATERTROUGH type. The item form also adds one tooltip line keyed for the trough.
 */
package net.valbemex.photosynthesis.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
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
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.block.entity.WaterTroughBlockEntity;

import org.jetbrains.annotations.Nullable;

public class WaterTroughBlock extends BaseEntityBlock implements EntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Only the values 0, 1 and 2 are valid. The constructor starts it at 0, and nothing in this
     * class changes it afterwards.
     */
    public static final IntegerProperty WATER_AMOUNT = IntegerProperty.m_61631_("water_amount", 0, 2);

    /**
     * Coordinates run 0 to 6 in height and 0 to 16 on the other two axes; m_5940_ returns this one
     * shape for every FACING and WATER_AMOUNT.
     */
    private static VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 6, 16);

    public WaterTroughBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Only WATER_AMOUNT is set here; FACING is written during placement in m_5573_.
        m_49959_(f_49792_.m_61090_().m_61124_(WATER_AMOUNT, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos,
            CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Only FACING is changed from m_49966_(); WATER_AMOUNT is left as that state holds it.
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Maps the stored FACING through the rotation and writes it back, leaving WATER_AMOUNT
        // unchanged.
        return state.m_61124_(FACING,
                rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Lists both properties that the constructor and m_5573_ set. No super call is made here.
        builder.m_61104_(FACING, WATER_AMOUNT);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState,
            boolean moved) {
        // Runs only when the block itself changes. A change of WATER_AMOUNT or FACING on the same
        // block skips both the scattering and the super call.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof WaterTroughBlockEntity) {
                // Only a WaterTroughBlockEntity is emptied here; if the entity is missing or of
                // another type, the code goes straight to super.
                Containers.m_19002_(world, pos, (WaterTroughBlockEntity) blockEntity);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_) {
            // If m_7702_ returns null, casting it gives null, so the next check skips opening the
            // menu.
            MenuProvider screenHandlerFactory = ((WaterTroughBlockEntity) world.m_7702_(pos));
            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }
        }
        // SUCCESS is returned on both sides, whether or not a menu was opened.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WaterTroughBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state,
            BlockEntityType<T> type) {
        // m_152132_ receives the requested type along with WATERTROUGH; the lambda passes its four
        // arguments unchanged to WaterTroughBlockEntity.tick.
        return m_152132_(type, ModBlockEntities.WATERTROUGH, (tickLevel, tickPos, tickState,
                tickEntity) -> WaterTroughBlockEntity.tick(tickLevel, tickPos, tickState,
                        tickEntity));
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip,
            TooltipFlag options) {
        // The keyed line is added before super runs, so it comes ahead of any lines the parent
        // adds to the same list.
        tooltip.add(Component.m_237115_("text.photosynthesis.tooltip.water_trough"));
        super.m_5871_(stack, world, tooltip, options);
    }
}
