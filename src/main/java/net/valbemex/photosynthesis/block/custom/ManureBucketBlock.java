/*
 * A manure bucket block that overrides the inherited use, so it never opens a menu and instead
 * moves manure between the hand and slot 0 of its ManureBucketBlockEntity. It has no ticker, so
 * the entity only stores what is put in. When the block is replaced, FacingEntityBlock still drops
 * the stored manure.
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
import net.valbemex.photosynthesis.block.entity.ManureBucketBlockEntity;
import net.valbemex.photosynthesis.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * A bucket for manure: using it with manure in hand puts in as much as fits, using it empty-handed
 * takes it all back.
 */
public class ManureBucketBlock extends FacingEntityBlock {

    public ManureBucketBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * In sixteenths: 10 by 10 centred on the block, 12 high.
     */
    private static VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 12, 13);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server changes the slot; the client just returns SUCCESS below.
        if (!world.f_46443_ && world.m_7702_(pos) instanceof ManureBucketBlockEntity bucket) {
            ItemStack held = player.m_21120_(hand);
            if (held.m_150930_(ModItems.MANURE)) {
                // Only manure ever goes in, so the slot is empty or holds manure.
                int inside = bucket.m_8020_(0).m_41613_();
                // Fills only up to the stack limit; with 10 held, a limit of 64 and 60 inside, 4
                // go in and 6 stay in the hand.
                int added = Math.min(held.m_41613_(), held.m_41741_() - inside);
                // Sets the slot before the hand shrinks, because the copy is made from the held
                // stack; if 4 were held and all 4 went in, shrinking first would leave an empty
                // stack to copy.
                bucket.m_6836_(0, held.m_255036_(inside + added));
                // A full bucket gives added 0, so nothing changes.
                held.m_41774_(added);
            } else if (held.m_41619_() && !bucket.m_7983_()) {
                // Takes the whole stored count in one go, and only into an empty hand, so nothing
                // held is overwritten.
                player.m_21008_(hand, bucket.m_7407_(0, bucket.m_8020_(0).m_41613_()));
            }
        }
        // SUCCESS even when nothing moved, so the click never falls through to item use.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ManureBucketBlockEntity(pos, state);
    }
}
