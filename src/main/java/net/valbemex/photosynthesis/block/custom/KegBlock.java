/*
 * Defines a full-cube machine block that faces horizontally and whose state also carries lit and
 * processing flags. A keg block entity holds the block's inventory and menu. When placed, the
 * block faces the player, and rotate and mirror keep FACING consistent when structures are
 * transformed. A server-side right-click opens the entity's menu unless the parent block's
 * handling already returned SUCCESS. Replacing the block with a different one spills its
 * inventory, and ticks of the matching entity type are passed to the entity's static tick method.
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
import net.valbemex.photosynthesis.block.entity.KegBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.state.property.ModProperties;

import org.jetbrains.annotations.Nullable;

public class KegBlock extends AbstractMachineBlock implements EntityBlock {


    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LIT and PROCESSING can only be set on a state after the builder below has registered them.
     */
    public static BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static BooleanProperty PROCESSING = BooleanProperty.m_61465_("processing");
    
    public KegBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The parent constructor builds the state definition before this runs, so every property
        // is already present; this first default has LIT false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false));
        // Reads back the default just registered and adds PROCESSING and SLOT_LOCKED as false.
        // This class's builder call does not add SLOT_LOCKED, so it must come from the parent's
        // call, or setting it would fail.
        this.m_49959_(this.m_49966_().m_61124_(PROCESSING, false).m_61124_(ModProperties.SLOT_LOCKED, false));
    }

    /**
     * Box coordinates are in sixteenths of a block, so 0 to 16 on every axis is the full cube.
     */
    private static VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING is the opposite of the player's horizontal look direction, so a player looking
        // north places a keg facing south, toward them.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) { 
        // Only FACING turns; for example, north rotated clockwise by 90 degrees becomes east, and
        // LIT and PROCESSING are kept.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation it implies for the current facing, and that
        // rotation is applied to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    
    /**
     * add more properties
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adds this block's three properties and then lets the parent add its own, which the
        // constructor relies on.
        builder.m_61104_(FACING, LIT, PROCESSING);
        super.m_7926_(builder);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Only a change to a different block drops the inventory; a state-only change, such as
        // toggling LIT, keeps the same block and entity.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof KegBlockEntity) {
                Containers.m_19002_(world, pos, (KegBlockEntity)blockEntity);
                // Tells neighbours that read output signals that the container they measured is
                // gone.
                world.m_46717_(pos, this);
            }

            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        InteractionResult superResult = super.m_6227_(state, world, pos, player, hand, hit);
        // No menu opens on the client side or when the parent returned SUCCESS. A null entity
        // passes the cast and is skipped by the check below.
        if (!world.f_46443_ && superResult != InteractionResult.SUCCESS) {
            MenuProvider screenHandlerFactory = ((KegBlockEntity)world.m_7702_(pos));

            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }

        }

        // SUCCESS is returned on both sides, whether or not a menu opened.
        return InteractionResult.SUCCESS;
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new KegBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when the requested type is KEG; for any other type the helper
        // returns null.
        return m_152132_(type, ModBlockEntities.KEG, (level, pos, blockState, blockEntity) -> 
            KegBlockEntity.tick(level, pos, blockState, blockEntity));
    }
    

}
