package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.ManureBucketBlockEntity;
import net.valbemex.photosynthesis.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * A bucket for manure: using it with manure in hand puts in as much as fits, using it empty-handed
 * takes it all back.
 */
public class ManureBucketBlock extends BaseEntityBlock implements EntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public ManureBucketBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    private static VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 12, 13);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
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
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof ManureBucketBlockEntity) {
                Containers.m_19002_(world, pos, (ManureBucketBlockEntity) blockEntity);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_ && world.m_7702_(pos) instanceof ManureBucketBlockEntity bucket) {
            ItemStack held = player.m_21120_(hand);
            if (held.m_150930_(ModItems.MANURE)) {
                // Only manure ever goes in, so the slot is empty or holds manure.
                int inside = bucket.m_8020_(0).m_41613_();
                int added = Math.min(held.m_41613_(), held.m_41741_() - inside);
                bucket.m_6836_(0, held.m_255036_(inside + added));
                held.m_41774_(added);
            } else if (held.m_41619_() && !bucket.m_7983_()) {
                player.m_21008_(hand, bucket.m_7407_(0, bucket.m_8020_(0).m_41613_()));
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ManureBucketBlockEntity(pos, state);
    }
}
