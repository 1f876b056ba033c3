/*
 * A block built on SweetBerryBushBlock that yields breadfruit. The inherited age value, read
 * through f_57244_, picks one of four hitboxes and decides whether an interaction harvests. The
 * survival check only accepts a spot where the block at pos.m_6630_(2) is BREADFRUITTREE_LEAVES
 * with f_61447_ false. At age 3 an interaction drops breadfruit, plays a sound and writes age 0;
 * every other case returns PASS.
 */
package net.valbemex.photosynthesis.block.bushtreecrops;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.item.ModItems;

public class BreadfruittreeBushCrop extends SweetBerryBushBlock {

    public BreadfruittreeBushCrop(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Always returns a new single-breadfruit stack, regardless of position or state.
     */
    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.BREADFRUIT);
    }

    /**
     * Read directly by age, so four entries must exist for values 0 to 3. The second argument
     * shrinks by 3 per stage (13, 10, 7, 4) with the fifth fixed at 16, so the box grows downward
     * from the top; the final stage also widens from 4..12 to 3..13.
     */
    private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{
            Block.m_49796_(4.0, 13.0, 4.0, 12.0, 16.0, 12.0),
            Block.m_49796_(4.0, 10.0, 4.0, 12.0, 16.0, 12.0),
            Block.m_49796_(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
            Block.m_49796_(3.0, 4.0, 3.0, 13.0, 16.0, 13.0)
    };

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An age outside 0 to 3 would overrun the array and throw.
        return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
    }

    /**
     * The floor argument does not affect the answer; only the block at pos.m_6630_(2) does.
     */
    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // Since the leaves test is first, f_61447_ is read only from a BREADFRUITTREE_LEAVES
        // state; any other block, or leaves with the flag set, yields false.
        if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.BREADFRUITTREE_LEAVES) && !world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_)) {
            return true;
        }
        return false;
    }

    /**
     * Under age 3 the result is PASS whether or not Items.f_42499_ is held; age 3 alone harvests.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(f_57244_);
        boolean isMaxAge = age == 3;
        // The held-item check uses the stack in the hand that started this interaction.
        if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 2) {
            // With values capped at 3, age > 2 is the isMaxAge case. That gives 1 + (0 or 1) + 1, so 2 or
            // 3 breadfruit drop.
            int amount = 1 + world.f_46441_.m_188503_(2);
            // Breadfruit drops at the bush's position via the inherited static m_49840_.
            m_49840_(world, pos, new ItemStack(ModItems.BREADFRUIT, amount + (isMaxAge ? 1 : 0)));
            // No player is passed in; pitch is 0.8 plus 0.4 times m_188501_, varying per harvest.
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            // Age returns to 0 after the drop, so an immediate repeat interaction reads age 0 and
            // returns PASS.
            world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
            return InteractionResult.SUCCESS;
        } else {
            // Ages 0 to 2 with any other item end here.
            return InteractionResult.PASS;
        }
    }

    // Entities pass through without the sweet berry bush's slowdown and damage.
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
    }

}
