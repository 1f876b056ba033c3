/*
 * A fruit bush that hangs below its tree. It may stay only where the block at pos.m_6630_(2) is
 * lemon tree leaves with a false f_61447_ value. Its outline grows with its age, and using it at
 * age 3 drops lemons and sets it back to age 0. The age property f_57244_ and all growth come from
 * SweetBerryBushBlock.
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

public class LemontreeBushCrop extends SweetBerryBushBlock {
	public LemontreeBushCrop(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		// Builds a new one-item lemon stack on each call; the bush block's own item is not used
		// here.
		return new ItemStack(ModItems.LEMON);
	}

	/**
	 * One box per age, read by the age value as index, so the age property must stay within 0 to
	 * 3. The bottom edge drops 13, 10, 7, 4 while the top stays at 16, so the outline extends down
	 * from the block's top; age 3 also widens from 4–12 to 3–13.
	 */
	private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{
		Block.m_49796_(4.0D, 13.0D, 4.0D, 12.0D, 16.0D, 12.0D), // 0
		Block.m_49796_(4.0D, 10.0D, 4.0D, 12.0D, 16.0D, 12.0D), // 1
		Block.m_49796_(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D), // 2
		Block.m_49796_(3.0D, 4.0D, 3.0D, 13.0D, 16.0D, 13.0D)  // 3
	};

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
	}

	@Override
	protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
		// The block at the offset is read twice and must pass both checks. Any block other than
		// LEMONTREE_LEAVES there, or leaves whose f_61447_ is true, gives false.
		if(world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.LEMONTREE_LEAVES) && !world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_)) {
			return true;
		}
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player,
								   InteractionHand hand, BlockHitResult hit) {
		int age = state.m_61143_(f_57244_);
		boolean fullyGrown = age == 3;
		// Below age 3, a hand holding Items.f_42499_ gets PASS at once, so this method does
		// nothing for that item.
		if(!fullyGrown && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
			return InteractionResult.PASS;
		}
		// With ages 0 to 3 this branch runs only at age 3, so fullyGrown is always true inside it
		// and the +1 bonus always applies.
		if(age > 2) {
			// m_188503_(2) adds 0 or 1, so the stack holds 2 or 3 lemons; a roll of 1 gives 1 + 1
			// + 1 = 3.
			int dropCount = 1 + world.f_46441_.m_188503_(2);
			m_49840_(world, pos, new ItemStack(ModItems.LEMON, (dropCount + (fullyGrown ? 1 : 0))));
			world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
			// The age is set back to 0 only after the drop and sound, using flag 2, so a second
			// use right away finds age 0 and returns PASS.
			world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
			// Here the result comes from m_19078_ with the world's f_46443_ flag, so it can differ
			// between worlds rather than being a fixed SUCCESS.
			return InteractionResult.m_19078_(world.f_46443_);
		}
		return InteractionResult.PASS;
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
	}

}
