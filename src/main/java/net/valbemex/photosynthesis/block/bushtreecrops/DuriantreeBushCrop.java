/*
 * A fruit bush on SweetBerryBushBlock that gives DURIAN and depends on DURIANTREE_LEAVES overhead.
 * The age held in the inherited f_57244_ property selects the outline from AGE_TO_SHAPE and gates
 * harvesting in m_6227_. Harvesting drops fruit, plays a sound and sets age back to 0, so the bush
 * has to ripen to 3 once more before it can be picked again.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.item.ModItems;

public class DuriantreeBushCrop extends SweetBerryBushBlock {
    public DuriantreeBushCrop(Properties settings) {
        super(settings);
    }
    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.DURIAN);
    }

    /**
     * Each age from 0 to 3 has one entry. The upper bound stays at 16 while the lower bound steps
     * down 13, 10, 7, 4, and the final box widens from 4–12 to 3–13.
     */
    private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{Block.m_49796_(4.0, 13.0, 4.0, 12.0, 16.0, 12.0), Block.m_49796_(4.0, 10.0, 4.0, 12.0, 16.0, 12.0), Block.m_49796_(4.0, 7.0, 4.0, 12.0, 16.0, 12.0), Block.m_49796_(3.0, 4.0, 3.0, 13.0, 16.0, 13.0)};

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any age beyond 3 would overrun this four-entry array, so the table and the age range are
        // tied; age 1, for example, yields the box with lower bound 10.
        return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
    }

    // Only valid when non-persistent tree leaves sit two blocks above.
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // The floor state is not used, so the ground below has no say. Only the leaves above
        // matter, and they need both the right type and a false property value.
        if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.DURIANTREE_LEAVES) && !world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_)) {
            return true;
        } else {
            return false;
        }
    }

    // No slowdown or damage to entities inside.
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(f_57244_);
        boolean isMaxAge = age == 3;
        // A ripe bush fails this test and is harvested no matter what is held. An unripe one
        // returns PASS when the hand holds Items.f_42499_.
        if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 2) {
            int amount = 1 + world.f_46441_.m_188503_(2);
            // This branch runs only at 3, so isMaxAge is always true and the count is amount plus one: 2 or 3
            // if the random call gives 0 or 1.
            m_49840_(world, pos, new ItemStack(ModItems.DURIAN, amount + (isMaxAge ? 1 : 0)));
            // The pitch is 0.8 plus 0.4 times a random float; a value of 0.25 gives 0.9.
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            // Age returns to 0 only after the drop, so repeated clicks yield nothing until the
            // bush is back at 3.
            world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }
    }
}
