/*
 * Defines a low, bowl-shaped machine block backed by a mixing bowl block entity. Its state carries
 * FACING, LIT, PROCESSING and a slot-lock flag, all flags false by default. When placed it faces
 * the player, rotate and mirror keep FACING consistent, and replacing it with a different block
 * spills the entity's inventory. A right-click goes to the parent class first and opens the
 * entity's menu on the server only when the parent returned something other than SUCCESS. Ticks of
 * the matching type go to the entity's static tick method.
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.MixingBowlBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.state.property.ModProperties;

import org.jetbrains.annotations.Nullable;

public class MixingBowlBlock extends AbstractMachineBlock implements EntityBlock {


    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static BooleanProperty PROCESSING = BooleanProperty.m_61465_("processing");
    
    public MixingBowlBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The parent constructor has already built the state definition; this first default has
        // LIT set to false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false));
        // Builds on the default just registered. SLOT_LOCKED is not added by this class's builder
        // call, so it has to be registered by the parent's, or setting it would fail.
        this.m_49959_(this.m_49966_().m_61124_(PROCESSING, false).m_61124_(ModProperties.SLOT_LOCKED, false));
    }

    /**
     * In sixteenths of a block, this is inset 1 on each horizontal side and 5 high: 14 by 5 by 14
     * pixels, under a third of a block tall.
     */
    private static VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 5, 15);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING is the opposite of the player's horizontal look direction, so the bowl faces the
        // player who placed it.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) { 
        // Only FACING turns; for example, south rotated clockwise by 90 degrees becomes west.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    
    /**
     * add more properties
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adds this block's three properties and then delegates, so the parent can add its own.
        builder.m_61104_(FACING, LIT, PROCESSING);
        super.m_7926_(builder);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // The inventory drops only when a different block replaces this one; toggling LIT or
        // PROCESSING keeps the entity.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof MixingBowlBlockEntity) {
                Containers.m_19002_(world, pos, (MixingBowlBlockEntity)blockEntity);
                // Neighbours that read output signals are told the container is gone.
                world.m_46717_(pos, this);
            }

            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    // The menu only opens when the parent class did not already handle the click
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        InteractionResult superResult = super.m_6227_(state, world, pos, player, hand, hit);

        // No menu opens on the client or when the parent returned SUCCESS. A null entity passes
        // the cast and is skipped below.
        if (!world.f_46443_ && superResult != InteractionResult.SUCCESS) {
            MenuProvider screenHandlerFactory = ((MixingBowlBlockEntity)world.m_7702_(pos));

            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }

        }
        
        // SUCCESS is returned regardless of whether the menu opened.
        return InteractionResult.SUCCESS;
        
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MixingBowlBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only for the MIXINGBOWL type; for any other type the helper returns
        // null.
        return m_152132_(type, ModBlockEntities.MIXINGBOWL, (level, pos, blockState, blockEntity) -> 
            MixingBowlBlockEntity.tick(level, pos, blockState, blockEntity));
    }
    

}
