/*
 * Chestnut crop that hangs beneath leaves, derived from the sweet berry bush. Its right to remain
 * rests only on the block two positions up, and its outline is chosen from the age in the block
 * state. A right-click at age 3 drops 2 or 3 chestnuts, sounds, and sets age 0 so the bush
 * regrows. Entity contact has no effect.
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

public class ChestnuttreeBushCrop extends SweetBerryBushBlock {

	public ChestnuttreeBushCrop(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		// Single CHESTNUT stack, created anew on every call with no regard to arguments.
		return new ItemStack(ModItems.CHESTNUT);
	}

	/**
	 * Age 0 to 3 selects a box. The top is fixed at 16 and the bottom steps down 13, 10, 7, 4,
	 * with the last widened to 3–13, so growth extends downward.
	 */
	private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[] { Block.m_49796_(4.0D, 13.0D, 4.0D, 12.0D, 16.0D, 12.0D), Block.m_49796_(4.0D, 10.0D, 4.0D, 12.0D, 16.0D, 12.0D), Block.m_49796_(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D), Block.m_49796_(3.0D, 4.0D, 3.0D, 13.0D, 16.0D, 13.0D) };

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// No range check is done, so the age must remain a valid index from 0 to 3.
		return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
	}

	// Only grows hanging below non-persistent tree leaves two blocks up
	@Override
	protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
		// Only the state two blocks above counts, read twice. The floor is ignored, and the block
		// must be CHESTNUTTREE_LEAVES with f_61447_ false.
		if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.CHESTNUTTREE_LEAVES) && world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_) == false) {
			return true;
		}
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		int age = state.m_61143_(f_57244_);
		boolean isMaxAge = age == 3;
		// Before age 3, holding Items.f_42499_ returns PASS so the click falls through to the
		// item. At full age the check is bypassed and picking proceeds.
		if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
			return InteractionResult.PASS;
		} else if (age > 2) {
			// For example, a draw of 0 gives count 1, and the age-3 bonus makes it a stack of 2
			// chestnuts.
			int count = 1 + world.f_46441_.m_188503_(2);
			m_49840_(world, pos, new ItemStack(ModItems.CHESTNUT, count + (isMaxAge ? 1 : 0)));
			// Pitch ranges from 0.8 upward by 0.4 × a random float; a float of 1.0 would give 1.2.
			world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
			// Setting age 0 shrinks the outline back and restarts the cycle.
			world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
			return InteractionResult.SUCCESS;
		} else {
			// Reached at ages 0 to 2 when the held item is anything else, with no effect.
			return InteractionResult.PASS;
		}
	}

	// No berry-bush slowdown or damage for entities inside
	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
	}
}
