/*
 * Defines a block with a block entity, which players can treat with manure or sulfur dust, and
 * which tracks those treatments in two integer state properties. Using the block with manure
 * raises MOD_FERTILIZED up to 2, and using it with sulfur dust sets MOD_PESTICIDED to 1; each
 * treatment consumes one item and plays effects. On placement the block sets WATERLOGGED from the
 * fluid at the target position, and while that flag stays set, neighbor changes schedule fluid
 * ticks. When a different block replaces it, one ModBlocks.CROPSTICKS item drops, and ticking is
 * handed to CropSticksBlockEntity.tick.
 */
package net.valbemex.photosynthesis.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.entity.CropSticksBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.registry.tag.ModTags;
import net.valbemex.photosynthesis.state.property.ModProperties;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Unique;

/**
 * Implements SimpleWaterloggedBlock, so the WATERLOGGED property below must be registered in
 * m_7926_ for that support to have a flag to read.
 */
public class CropSticksBlock extends BaseEntityBlock implements EntityBlock, SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The box runs from 3 to 13 on x and z, and from -1 to 10 on y, so it reaches one unit below
     * the block's own cell; every state returns this same box.
     */
    private static VoxelShape SHAPE = Block.m_49796_(3, -1, 3, 13, 10, 13);

    public CropSticksBlock(BlockBehaviour.Properties settings) {
        super(settings);

        // Every property given a value here must also be added in m_7926_, because setting a value
        // on a property the state does not have fails. New blocks therefore start not waterlogged
        // and untreated.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false).m_61124_(MOD_FERTILIZED, 0).m_61124_(MOD_PESTICIDED, 0));
    }

    @Unique
    public static final IntegerProperty MOD_FERTILIZED = ModProperties.MOD_FERTILIZED;
    @Unique
    public static final IntegerProperty MOD_PESTICIDED = ModProperties.MOD_PESTICIDED;

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // MOD_FERTILIZED and ModProperties.MOD_FERTILIZED are the same object, so the interaction
        // code and this registration refer to one property; the same holds for MOD_PESTICIDED.
        builder.m_61104_(WATERLOGGED).m_61104_(ModProperties.MOD_FERTILIZED).m_61104_(ModProperties.MOD_PESTICIDED);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // This guard makes sure both treatment properties exist before they are read, since
        // reading a missing property would fail.
        if (state.m_61138_(ModProperties.MOD_PESTICIDED) && state.m_61138_(ModProperties.MOD_FERTILIZED)) {
            if (player.m_21120_(hand).m_150930_(ModItems.MANURE)) {
                // Caps fertilizing at two uses. The value goes 0 to 1 to 2, and a third manure use
                // finds 2, skips this branch and reaches the super call. Because the sulfur test
                // is an else-if, holding manure never tries the sulfur branch.
                if (state.m_61143_(MOD_FERTILIZED) < 2) {
                    // The block is updated with the incremented value first, then one manure is
                    // taken from the held stack.
                    world.m_7731_(pos, state.m_61124_(MOD_FERTILIZED, state.m_61143_(MOD_FERTILIZED) + 1), 2);
                    player.m_21120_(hand).m_41774_(1);
                    // Plays BoneMealItem's effect at this position with 20 as its count argument,
                    // followed by a sound.
                    BoneMealItem.m_40638_(world, pos, 20);
                    world.m_245747_(pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0f, 1.0f, false);
                    return InteractionResult.SUCCESS;
                }
            } else if (player.m_21120_(hand).m_150930_(ModItems.SULFUR_DUST) && state.m_61143_(MOD_PESTICIDED) < 1) {
                world.m_7731_(pos, state.m_61124_(MOD_PESTICIDED, 1), 2);
                player.m_21120_(hand).m_41774_(1);
                BoneMealItem.m_40638_(world, pos, 20);
                world.m_245747_(pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0f, 1.0f, false);
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6227_(state, world, pos, player, hand, hit);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof CropSticksBlockEntity) {
                // The drop is always a single default stack of the crop sticks item. The block
                // entity is only checked for its type, and nothing is read from it.
                NonNullList<ItemStack> cropsticks = NonNullList.m_122780_(1, ModBlocks.CROPSTICKS.m_5456_().m_7968_());
                Containers.m_19010_(world, pos, cropsticks);
                world.m_46717_(pos, this);
            }
            // The inherited removal runs only on a real block change, after the drop.
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        // WATERLOGGED is true only when the fluid type at the placement position is exactly
        // Fluids.f_76193_. For example, a target holding that fluid gives true, while a different
        // fluid object or no fluid gives false.
        return this.m_49966_().m_61124_(WATERLOGGED, ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports Fluids.f_76193_'s state with false passed to m_76068_;
        // otherwise the inherited fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos,
                                  BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Any neighbor change on a waterlogged state schedules a tick for Fluids.f_76193_ at
            // pos, using that fluid's own delay for this world.
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    /**
     * Takes the passed in {@link BlockState} and, if it has the waterlogged property, sets it to whether
     * there is water in the passed in {@link LevelReader} at the passed in {@link BlockPos}
     *
     */
    public static BlockState withWaterloggedState(LevelReader world, BlockPos pos, BlockState state) {
        // This test differs from m_5573_: here the value comes from world.m_46801_(pos) instead of
        // a fluid-type comparison. A state without the property is returned unchanged.
        return state.m_61138_(BlockStateProperties.f_61362_) ? state.m_61124_(BlockStateProperties.f_61362_, world.m_46801_(pos)) : state;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /* Position Checking */
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Placement first needs the position above to hold Blocks.f_50016_. If it doesn't, the
        // result is false whatever is below.
        if (world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50016_)) {
            if (world.m_8055_(pos.m_7495_()).m_204336_(ModTags.Blocks.CROPSTICKS_PLACEABLE)) { // If it's in cropsticks_placeable tag
                return true;
            } else if ( // Or if the block at this position and the block below match the accepted pair
                    world.m_8055_(pos).m_60713_(Blocks.f_49990_)
                            && world.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50493_)
            ) {
                return true;
            }
        }
        return false;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /* Block Entity */
    /**
     * Creates new CropSticks block entity with corresponding block position and block state
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CropSticksBlockEntity(pos, state);
    }

    /**
     * Ticks each CropSticks block entity
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // m_152132_ returns the ticker only when the requested type is
        // ModBlockEntities.CROPSTICKS; for any other type it returns no ticker.
        return m_152132_(type, ModBlockEntities.CROPSTICKS, (level, pos, blockState, blockEntity) -> CropSticksBlockEntity.tick(level, pos, blockState, blockEntity));
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag options) {
        // Adds the translation key before the inherited tooltip lines, so it appears first.
        tooltip.add(Component.m_237115_("text.photosynthesis.tooltip.cropsticks"));
        super.m_5871_(stack, world, tooltip, options);
    }
}
