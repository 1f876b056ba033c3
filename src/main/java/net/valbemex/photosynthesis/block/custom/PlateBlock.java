/*
 * A plate block that holds a single item in slot 0 of its PlateBlockEntity. It overrides the
 * inherited use, so it has no menu, and it has no ticker. A replaced plate still drops its item
 * through FacingEntityBlock.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.PlateBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * A plate that holds one item: using it with an item lays one on it, using it empty-handed takes
 * it back.
 */
public class PlateBlock extends FacingEntityBlock {

    public PlateBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * In sixteenths: a 12 by 12 square centred on the block and 2 high.
     */
    private static VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 2, 14);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_ && world.m_7702_(pos) instanceof PlateBlockEntity plate) {
            ItemStack held = player.m_21120_(hand);
            // Holding an item while the plate is full does nothing, so a plated item is never
            // swapped or stacked.
            if (!held.m_41619_() && plate.m_7983_()) {
                // m_41620_ splits one item off the held stack, so a stack of 5 leaves 4 in the
                // hand.
                plate.m_6836_(0, held.m_41620_(1));
            } else if (held.m_41619_() && !plate.m_7983_()) {
                // The plate only ever holds one item, so taking one empties it.
                player.m_21008_(hand, plate.m_7407_(0, 1));
            }
        }
        // SUCCESS on both sides whatever happened, so the click is consumed.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PlateBlockEntity(pos, state);
    }
}
