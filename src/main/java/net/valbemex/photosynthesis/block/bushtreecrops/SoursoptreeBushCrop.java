/*
 * Defines a fruit crop on top of the inherited bush block: it stays in place under
 * SOURSOPTREE_LEAVES and is harvested for SOURSOP. m_6266_ decides where it may stay. AGE_TO_SHAPE
 * gives one outline for each age value from 0 to 3. m_6227_ drops fruit from a fully grown crop
 * and sets its age back to 0 so it can regrow.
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

public class SoursoptreeBushCrop extends SweetBerryBushBlock {
	public SoursoptreeBushCrop(Properties settings) {
		super(settings);
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
		return new ItemStack(ModItems.SOURSOP);
	}
	
	/**
	 * Indexed directly by age. Each box tops out at 16 while its bottom falls 13, 10, 7, 4, so the
	 * outline grows downward; a fifth age value would run past the array.
	 */
	private static final VoxelShape[] AGE_TO_SHAPE = {
			Block.m_49796_(4.0, 13.0, 4.0, 12.0, 16.0, 12.0),
			Block.m_49796_(4.0, 10.0, 4.0, 12.0, 16.0, 12.0),
			Block.m_49796_(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
			Block.m_49796_(3.0, 4.0, 3.0, 13.0, 16.0, 13.0)
		};
		
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return AGE_TO_SHAPE[state.m_61143_(f_57244_)];
	}
	
	/**
	 * True only when the block at pos.m_6630_(2) is SOURSOPTREE_LEAVES with f_61447_ false. The
	 * block check runs first, so the property is read only from that leaves block.
	 */
	@Override
	protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
		if (world.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.SOURSOPTREE_LEAVES) && 
			(world.m_8055_(pos.m_6630_(2)).m_61143_(BlockStateProperties.f_61447_) == false)) {
			return true;
		}
		return false;
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		int age = state.m_61143_(f_57244_);
		boolean isMaxAge = age == 3;
		// Any age below 3 reaches PASS whatever is held, leaving the state unchanged and dropping
		// nothing.
		if (isMaxAge || !player.m_21120_(hand).m_150930_(Items.f_42499_)) {
			if (age > 2) {
				// Age is 3 here, so the bonus always applies: a draw of 0 or 1 from m_188503_(2)
				// gives a stack of 2 or 3.
				int count = 1 + world.f_46441_.m_188503_(2);
				m_49840_(world, pos, new ItemStack(ModItems.SOURSOP, count + (isMaxAge ? 1 : 0)));
				world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
				world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
				return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.PASS;
	}
	
	/**
	 * The empty body overrides the inherited method, so entities passed in get no reaction from
	 * this crop.
	 */
	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {}
	
}
