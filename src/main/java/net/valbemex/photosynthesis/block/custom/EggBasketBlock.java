/*
 * Defines a low, directional block whose block entity acts as an inventory and a menu source.
 * Placement stores FACING as the opposite of the placement context's horizontal direction, and
 * rotation and mirroring keep it consistent. Using the block opens the block entity's menu, and
 * when a different block replaces it, the entity's contents are dropped. Ticking is handed to
 * EggBasketBlockEntity.tick.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.EggBasketBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class EggBasketBlock extends BaseEntityBlock implements EntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public EggBasketBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * The box spans 3 to 13 on x and z and 0 to 3 on y, so it is a shallow footprint; every facing
     * returns this same box.
     */
    private static VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 3, 13);

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING is set to the opposite of the context's horizontal direction. For example, a
        // context direction of NORTH stores SOUTH.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The stored facing is rotated in place, so a structure rotation turns the basket along
        // with it.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a rotation based on the current facing, and that rotation is
        // applied to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only property, and it is not given a value in the constructor, so the
        // definition's default applies until placement sets it.
        builder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Contents drop only when the block type changes, so state-only updates such as rotation
        // keep the inventory.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof EggBasketBlockEntity) {
                // The block entity is passed as a container, so each of its stacks drops at pos
                // before the inherited removal discards the entity.
                Containers.m_19002_(world, pos, (EggBasketBlockEntity)blockEntity);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only when world.f_46443_ is false; on the other side nothing opens, but
        // SUCCESS is still returned, so both sides report the use as handled.
        if (!world.f_46443_) {
            MenuProvider screenHandlerFactory = (EggBasketBlockEntity)world.m_7702_(pos);

            // A missing block entity gives null, and the menu is skipped.
            if (screenHandlerFactory != null)
                player.m_5893_(screenHandlerFactory);
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EggBasketBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when the requested type is ModBlockEntities.EGGBASKET.
        return m_152132_(type, ModBlockEntities.EGGBASKET, (level, pos, blockState, blockEntity) -> EggBasketBlockEntity.tick(level, pos, blockState, blockEntity));
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag options) {
        // Adds the translation key ahead of the inherited tooltip lines.
        tooltip.add(Component.m_237115_("text.photosynthesis.tooltip.eggbasket"));
        super.m_5871_(stack, world, tooltip, options);
    }
}
