/*
 * A block built on SweetBerryBushBlock that yields bananas. The inherited age value, read through
 * f_57244_, selects a hitbox and controls harvesting. Survival is accepted only while the block at
 * pos.m_6630_(2) is BANANATREE_LEAVES with its f_61447_ flag false. At age 3 an interaction drops
 * bananas, plays a sound and puts age back to 0; other interactions return PASS.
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

public class BananatreeBushCrop extends SweetBerryBushBlock {

    public BananatreeBushCrop(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Always returns a new one-banana stack, no matter the position or state.
     */
    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.BANANA);
    }

    /**
     * Indexed by age, so four entries cover values 0 to 3. All four boxes share the same
     * arguments, running 0 to 16 on every axis, so the hitbox stays the same at every age.
     */
    private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0),
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0),
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0),
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)
    };

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any age outside 0 to 3 would go past the array and throw.
        return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
    }

    /**
     * The floor state is not used; the outcome rests on the block at pos.m_6630_(2).
     */
    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // The leaves test runs first, so f_61447_ is read only from a BANANATREE_LEAVES state; a
        // different block, or leaves with the flag true, gives false.
        if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.BANANATREE_LEAVES) && !world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_)) {
            return true;
        }
        return false;
    }

    /**
     * Every age below 3 returns PASS, holding Items.f_42499_ or not; harvesting needs age 3.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(f_57244_);
        boolean isMaxAge = age == 3;
        // The item examined is the stack in the hand that caused the interaction.
        if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 2) {
            // The value cannot exceed 3, so age > 2 means isMaxAge. The count is 1 + (0 or 1) + 1, so 2 or
            // 3 bananas drop.
            int amount = 1 + world.f_46441_.m_188503_(2);
            // Bananas drop at the bush's own position through the inherited static m_49840_.
            m_49840_(world, pos, new ItemStack(ModItems.BANANA, amount + (isMaxAge ? 1 : 0)));
            // The player argument is null; pitch is 0.8 plus 0.4 times m_188501_, so it varies
            // each harvest.
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            // Resetting age to 0 after the drop makes an immediate repeat read age 0 and return
            // PASS.
            world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
            // The result is InteractionResult.m_19078_ applied to world.f_46443_.
            return InteractionResult.m_19078_(world.f_46443_);
        } else {
            // Reached for ages 0 to 2 when another item is held.
            return InteractionResult.PASS;
        }
    }

    // Entities pass through without the sweet berry bush's slowdown and damage.
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
    }

}
