/*
 * Makes a fruiting block built on SweetBerryBushBlock that yields ModItems.PINENUT. Its age value
 * f_57244_ is the shared state: m_5940_ picks a box from AGE_TO_SHAPE by it, and m_6227_ pays out
 * nuts at age 3 and writes age 0 back. m_6266_ looks at PINENUTTREE_LEAVES two blocks up, not at
 * the floor.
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

public class PinenuttreeBushCrop extends SweetBerryBushBlock {
	public PinenuttreeBushCrop(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		return new ItemStack(ModItems.PINENUT);
	}
	// item that will pick crop with middle click (clone)

	// hitbox for each age stage
	private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{
			Block.m_49796_(4.0D, 13.0D, 4.0D, 12.0D, 16.0D, 12.0D),
			Block.m_49796_(4.0D, 10.0D, 4.0D, 12.0D, 16.0D, 12.0D),
			Block.m_49796_(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D),
			Block.m_49796_(3.0D, 4.0D, 3.0D, 13.0D, 16.0D, 13.0D)
	};

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// f_57244_ must stay 0 to 3 to index the four boxes; each tops out at 16 while its bottom
		// drops 13, 10, 7, 4 as age rises.
		return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
	}

	@Override
	protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
		// Both reads check one spot, two above pos; the floor argument is never read.
		if(world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.PINENUTTREE_LEAVES) &&
				!world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_))
		//check for non-persistent leaves two blocks above
		{return true;} else
		{return false;}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		int age = state.m_61143_(f_57244_);
		boolean fullyGrown = age == 3;
		// Below age 3 this branch and the last one both return PASS, so the held item never
		// changes the result.
		if (!fullyGrown && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
			return InteractionResult.PASS;
		} else if (age > 2) {
			// A draw of 0 gives amount 1, and age 3 adds one, so the stack holds 2.
			int amount = 1 + world.f_46441_.m_188503_(2);
			m_49840_(world, pos, new ItemStack(ModItems.PINENUT, amount + (fullyGrown ? 1 : 0)));
			// Pitch varies with a random float: a draw of 0.5 gives 0.8 + 0.2 = 1.0.
			world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F,
					0.8F + world.f_46441_.m_188501_() * 0.4F);
			// Writes age 0 with flag 2, so later uses hit a PASS branch until the age is 3 again.
			world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
			return InteractionResult.SUCCESS;
		} else {
			return InteractionResult.PASS;
		}
	}
	/**
	 * The empty body means none of the parent's handling for this call runs.
	 */
	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) { //disable getting hurt by bushes
	}
}
