/*
 * Replaces sugar cane's random tick with season-driven growth when seasons are enabled and the
 * block above passes m_46859_. The cane's age rises inside the current season's CropData age
 * window. At age 7 a new cane block is placed above and starts at minAge, while this block resets
 * to 0. Columns three or more tall stop growing, and blocks without CropData keep the original
 * tick.
 */
package net.valbemex.photosynthesis.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.valbemex.photosynthesis.api.CropData;
import net.valbemex.photosynthesis.api.Seasons;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SugarCaneBlock.class)
public abstract class ModSugarCaneBlock extends Block {

	@Mutable
	@Final
	@Shadow
	private static final IntegerProperty f_57164_ = BlockStateProperties.f_61410_;

	public ModSugarCaneBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
	public void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random,
			CallbackInfo ci) {
		if (world.m_46859_(pos.m_7494_()) && Seasons.isSeasonsEnabled()) {
			CropData data = CropData.getCropDataFor(state.m_60734_().m_7705_());

			if(data != null){
				int minAge = data.getMinAge(Seasons.getCurrentSeason(world.m_46468_()));
				int maxAge = data.getMaxAge(Seasons.getCurrentSeason(world.m_46468_()));
				float seasonPercentage = Seasons.getSeasonPercentage(world.m_46468_());

				int currentCropAge = state.m_61143_(f_57164_);

				// Count how many cane blocks are stacked below this one
				int height = 1;
				// Example: with two cane blocks below, height ends at 3 and the column stops
				// growing; with none below, height stays 1.
				while (world.m_8055_(pos.m_6625_(height)).m_60713_(this)) {
					++height;
				}
				if (height < 3) {
					// Age 7 is checked before the window, so the cane spreads upward even if 7
					// lies outside the season's window. The new block is placed with m_46597_
					// first, then both ages are set with flag 4.
					if (currentCropAge == 7) {
						world.m_46597_(pos.m_7494_(), this.m_49966_());
						world.m_7731_(pos, state.m_61124_(f_57164_, 0), 4);
						world.m_7731_(pos.m_7494_(), state.m_61124_(f_57164_, minAge), 4);
					} else if (currentCropAge >= minAge && currentCropAge < maxAge && seasonPercentage > 0.1F) {
						world.m_7731_(pos, state.m_61124_(f_57164_, currentCropAge + 1), 4);
					}
				}

				// Cancels even when the height blocks growth, so the original tick never runs for
				// cane with CropData while the check on the block above holds.
				ci.cancel();
			}
		}
	}
}
