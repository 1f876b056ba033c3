/*
 * A block built on SweetBerryBushBlock that yields almonds. Its inherited age value, read through
 * f_57244_, picks one of four hitboxes and decides whether an interaction harvests. The survival
 * check accepts a spot only when the block at pos.m_6630_(2) is ALMONDTREE_LEAVES with its
 * f_61447_ flag false. An interaction at age 3 drops almonds, plays a sound and writes age 0 back;
 * every other interaction returns PASS.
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

public class AlmondtreeBushCrop extends SweetBerryBushBlock {

    public AlmondtreeBushCrop(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Always returns a new one-almond stack, whatever the position or state.
     */
    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.ALMOND);
    }

    /**
     * Indexed directly by age, so it needs exactly four entries for values 0 to 3. The second
     * argument falls by 3 per stage (13, 10, 7, 4) while the fifth stays at 16, so the box reaches
     * further down from the top as the bush ages; the last stage also widens from 4..12 to 3..13.
     */
    private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{
            Block.m_49796_(4.0, 13.0, 4.0, 12.0, 16.0, 12.0),
            Block.m_49796_(4.0, 10.0, 4.0, 12.0, 16.0, 12.0),
            Block.m_49796_(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
            Block.m_49796_(3.0, 4.0, 3.0, 13.0, 16.0, 13.0)
    };

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An age outside 0 to 3 would index past the array and throw.
        return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
    }

    /**
     * The floor state is not consulted; the answer depends only on the block at pos.m_6630_(2).
     */
    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // The leaves test runs first, so f_61447_ is read only from a state already known to be
        // ALMONDTREE_LEAVES; any other block there, or leaves with the flag set, gives false.
        if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.ALMONDTREE_LEAVES) && !world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_)) {
            return true;
        }
        return false;
    }

    /**
     * Every age below 3 ends in PASS, whether or not Items.f_42499_ is held; only age 3 harvests.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(f_57244_);
        boolean isMaxAge = age == 3;
        // The held-item test looks at the stack in the hand that triggered this interaction.
        if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 2) {
            // Since values stop at 3, age > 2 only when isMaxAge is true. With m_188503_(2) giving 0 or 1,
            // the drop is 2 or 3 almonds.
            int amount = 1 + world.f_46441_.m_188503_(2);
            // The stack drops at the bush's own position through the inherited static m_49840_.
            m_49840_(world, pos, new ItemStack(ModItems.ALMOND, amount + (isMaxAge ? 1 : 0)));
            // No player is passed; the pitch is 0.8 plus 0.4 times m_188501_, so it varies per
            // harvest.
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            // Writing age 0 after the drop stops a second harvest straight away: the next
            // interaction reads age 0 and returns PASS.
            world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
            return InteractionResult.SUCCESS;
        } else {
            // Reached for ages 0 to 2 when the held item is something else.
            return InteractionResult.PASS;
        }
    }

    // Entities pass through without the sweet berry bush's slowdown and damage.
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
    }

}
