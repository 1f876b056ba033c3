/*
 * Defines a full-cube maple extractor block that faces the player when placed. It may only stand
 * where the block above it is air and two maple tree logs are stacked directly behind it. Its
 * state carries FACING and a POURING flag that starts false. Each block has a maple extractor
 * block entity holding its inventory: a right-click on the server opens its menu, replacing the
 * block with a different one spills the contents, and ticks of the matching type go to the
 * entity's static tick method. The item tooltip gains one translated line.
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
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.entity.MapleExtractorBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class MapleExtractorBlock extends BaseEntityBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * POURING is false in the default state and is registered by the builder below.
     */
    public static BooleanProperty POURING = BooleanProperty.m_61465_("pouring");

    public MapleExtractorBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The parent constructor has already built the state definition, so a state from it with
        // POURING set to false becomes the default.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POURING, false));
    }

    /**
     * 0 to 16 sixteenths on every axis gives a full cube.
     */
    private static VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    // Needs air above and two maple tree logs stacked behind
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // If the block above is not air, the method returns false without reading the logs.
        if (world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50016_)) {
            // An offset of -1 along FACING is the block behind; with FACING west, it is one block
            // east.
            BlockPos behindPos = pos.m_5484_(state.m_61143_(FACING), -1);
            BlockState behindState = world.m_8055_(behindPos);
            // This is the same column as behindPos, one block higher, so the two logs must form a
            // single vertical stack.
            BlockPos behindAbovePos = pos.m_5484_(state.m_61143_(FACING), -1).m_7494_();
            BlockState behindAboveState = world.m_8055_(behindAbovePos);

            // Both positions must hold exactly the MAPLETREE_LOG block; any other block, including
            // another kind of log, fails the check.
            if (behindState.m_60734_() == ModBlocks.MAPLETREE_LOG && behindAboveState.m_60734_() == ModBlocks.MAPLETREE_LOG) {
                return true;
            }
        }
        return false;
    }

    
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The block faces opposite the player's horizontal look direction, so its back, where the
        // logs are checked, points away from the player.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) { 
        // Only FACING turns; POURING keeps its value.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror becomes the rotation it implies for the current facing, and that rotation is
        // applied to the state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    
    /**
     * add more properties
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and POURING are added before delegating, which the constructor needs in order to
        // set POURING.
        builder.m_61104_(FACING, POURING);
        super.m_7926_(builder);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // The inventory spills only when a different block takes this position; a POURING change
        // keeps the entity and its contents.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof MapleExtractorBlockEntity) {
                Containers.m_19002_(world, pos, (MapleExtractorBlockEntity)blockEntity);
                // Neighbours that read output signals are told the container is gone.
                world.m_46717_(pos, this);
            }

            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only on the server. A null entity passes the cast and is skipped below,
        // and SUCCESS is returned either way.
        if (!world.f_46443_) {
            MenuProvider screenHandlerFactory = ((MapleExtractorBlockEntity)world.m_7702_(pos));

            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }

        }

        return InteractionResult.SUCCESS;
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MapleExtractorBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only for the MAPLE_EXTRACTOR type; for any other type the helper
        // returns null.
        return m_152132_(type, ModBlockEntities.MAPLE_EXTRACTOR, (level, pos, blockState, blockEntity) -> 
            MapleExtractorBlockEntity.tick(level, pos, blockState, blockEntity));
    }
    

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag options) {
      super.m_5871_(stack, world, tooltip, options);
      // Appends one translatable line after the parent's tooltip lines.
      tooltip.add(Component.m_237115_("text.photosynthesis.tooltip.maple_extractor"));
    }
        
}
