/*
 * Makes a hanging papaya bush from SweetBerryBushBlock, keeping its age property f_57244_ with
 * values 0 to 3. The age gives the box through AGE_TO_SHAPE and gates harvesting, while placement
 * needs papaya leaves without the f_61447_ flag two above. A right-click at age 3 drops papayas,
 * plays a sound, resets the age to 0 and returns SUCCESS.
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

public class PapayatreeBushCrop extends SweetBerryBushBlock {

    public PapayatreeBushCrop(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // Pick-block item
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // A fresh stack of one papaya is returned each time, independent of age or position.
        return new ItemStack(ModItems.PAPAYA);
    }

    // Hitbox - Start
    private static final VoxelShape[] AGE_TO_SHAPE;
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The lookup trusts the age to stay within 0 to 3; AGE_TO_SHAPE has exactly four boxes.
        return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
    }
    static {
        // The first three boxes share their width and top and differ only in their bottom value
        // (13, 10, 7); the last reaches down to 4 and widens by 1 on each side.
        AGE_TO_SHAPE = new VoxelShape[]{
                Block.m_49796_(4.0, 13.0, 4.0, 12.0, 16.0, 12.0),
                Block.m_49796_(4.0, 10.0, 4.0, 12.0, 16.0, 12.0),
                Block.m_49796_(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
                Block.m_49796_(3.0, 4.0, 3.0, 13.0, 16.0, 13.0)};
    }
    // Hitbox - End

    // Placeable only where non-persistent leaves of this tree are 2 blocks above
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // Only the block two above pos counts, so a papaya bush cannot stand on the floor by
        // itself; persistent papaya leaves there fail it too.
        if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.PAPAYATREE_LEAVES) && !world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_)) {
            return true;
        } else {
            return false;
        }
    }
    // No slowdown or damage for entities inside
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
    }

    // Right-Click Harvest - Start
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(f_57244_);
        boolean isMaxAge = age == 3;
        // Unripe bushes return PASS for Items.f_42499_ in the used hand and leave the click to
        // that item.
        if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 2) {
            // Reaching here means age > 2, and since f_57244_ stops at 3 that is age == 3, so isMaxAge
            // always adds one item to amount.
            int amount = 1 + world.f_46441_.m_188503_(2);
            // The stack is 1 + r + 1 papayas for the draw r from m_188503_(2), so 2 when r is 0.
            m_49840_(world, pos, new ItemStack(ModItems.PAPAYA, amount + (isMaxAge ? 1 : 0)));
            // A random float of 0.25 gives pitch 0.8 + 0.1 = 0.9 for the harvest sound.
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
            return InteractionResult.SUCCESS;
        } else {
            // Any other held item at ages 0 to 2 lands here too, so an unripe bush never drops
            // fruit or changes state.
            return InteractionResult.PASS;
        }
    }
}
