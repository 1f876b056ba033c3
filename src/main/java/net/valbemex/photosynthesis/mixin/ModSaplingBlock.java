/*
 * Gives saplings an age property, counted up to MAX_AGE 7, next to the stage property f_55973_,
 * and lets seasonal CropData drive their growth. With seasons enabled, the random tick is
 * cancelled for blocks that have CropData. Each such tick may raise the age by one inside that
 * season's age window, and once the age reaches 7 it calls m_222000_. The generate injection then
 * turns stage 0 into a stage change and passes any other stage to the grower f_55975_. Bone meal
 * is refused while seasons are on; otherwise it adds growth and calls m_222000_ on the updated
 * state.
 */
package net.valbemex.photosynthesis.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.valbemex.photosynthesis.api.CropData;
import net.valbemex.photosynthesis.api.Seasons;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SaplingBlock.class)
public abstract class ModSaplingBlock extends BushBlock implements BonemealableBlock {

	@Final
	@Shadow
	public static final IntegerProperty f_55973_ = BlockStateProperties.f_61387_;

	@Shadow
	public abstract void m_222000_(ServerLevel serverLevel, BlockPos blockPos, BlockState blockState, RandomSource randomSource);

	@Mutable
	@Final
	@Shadow
	private final AbstractTreeGrower f_55975_;

	/**
	 * Upper bound for the age; isMature and applyGrowth compare or clamp against it, so it must
	 * stay within the values AGE allows.
	 */
	@Unique
	private final int MAX_AGE = 7;

	@Unique
	private static final IntegerProperty AGE = BlockStateProperties.f_61409_;

	public ModSaplingBlock(AbstractTreeGrower abstractTreeGrower, BlockBehaviour.Properties properties) {
		super(properties);
		this.f_55975_ = abstractTreeGrower;
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55973_, 0));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.getAgeProperty(), 0));
	}

	@Unique
	protected IntegerProperty getAgeProperty() {
		return AGE;
	}

	@Unique
	public int getMaxAge() {
		return this.MAX_AGE;
	}

	@Unique
	public int getAge(BlockState state) {
		// Reads through getAgeProperty rather than AGE, so overriding getAgeProperty changes every
		// age read and write in this class.
		return state.m_61143_(this.getAgeProperty());
	}

	@Unique
	public BlockState withAge(int age) {
		return this.m_49966_().m_61124_(this.getAgeProperty(), age);
	}

	@Unique
	public final boolean isMature(BlockState state) {
		// Example: age 7 gives true and age 6 gives false; anything above 7 also counts as mature.
		return this.getAge(state) >= this.getMaxAge();
	}

	public boolean m_6724_(BlockState blockState) {
        return true;
    }

	@Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
	public void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random, CallbackInfo ci){
		if(Seasons.isSeasonsEnabled()){
			CropData data = CropData.getCropDataFor(state.m_60734_().m_7705_());

			if(data != null){
				int minAge = data.getMinAge(Seasons.getCurrentSeason(world.m_46468_()));
				int maxAge = data.getMaxAge(Seasons.getCurrentSeason(world.m_46468_()));
				float seasonPercentage = Seasons.getSeasonPercentage(world.m_46468_());

				int currentCropAge = this.getAge(state);

				// At age 7 or more the sapling goes to m_222000_ before the window check, and the
				// check below still uses the age read before this call.
				if(this.getAge(state) >= this.getMaxAge()){
					this.m_222000_(world, pos, state, random);
				}

				// Growth needs all four conditions: age in [minAge, maxAge), more than 10% of the
				// season passed, and m_46803_ above the block at least 9. Example: minAge 0,
				// maxAge 5, age 4, 0.3 of the season and a value of 12 give age 5; at age 5 the
				// window stops further growth.
				if (currentCropAge >= minAge && currentCropAge < maxAge && seasonPercentage > 0.1F && world.m_46803_(pos.m_7494_()) >= 9) {
					world.m_7731_(pos, withAge(this.getAge(state) + 1), 2);
				}

				// Only blocks with CropData skip the original tick; blocks without it fall through
				// to the original method.
				ci.cancel();
			}

		} else {
			// With seasons off, the age jumps straight to 7, the stage is kept and the vanilla tick still runs.
			world.m_7731_(pos, state.m_61124_(this.getAgeProperty(), this.getMaxAge()), 2);
		}
	}

	@Unique
	public void applyGrowth(Level world, BlockPos pos, BlockState state) {
		// Apply progress to the age property. Ensure it does not apply more than the maximum age
		int newAge = this.getAge(state) + this.getGrowthAmount(world);
		int maxAge = this.getMaxAge();

		// Example: age 7 plus 1 gives 8, which is stored as 7.
		if (newAge > maxAge) {
			newAge = maxAge;
		}

		world.m_7731_(pos, state.m_61124_(this.getAgeProperty(), newAge), 2);
	}

	@Unique
	protected int getGrowthAmount(Level world) {
		return Mth.m_216271_(world.f_46441_, 1, 1);
	}

	public boolean m_7370_(LevelReader levelReader, BlockPos blockPos, BlockState blockState, boolean isClient) {
		// Bone meal is accepted only while seasons are off, which leaves seasonal growth to the
		// random tick.
		if(Seasons.isSeasonsEnabled()) {
			return false;
		} else {
			return true;
		}
	}

	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state) {
		return true;
	}

	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
		this.applyGrowth(world, pos, state);
		// Reads the state again with m_8055_ because applyGrowth has just replaced it; the old
		// state would still carry the age from before the growth.
		this.m_222000_(world, pos, world.m_8055_(pos), random);
	}

	@Inject(method = "generate", at = @At("HEAD"), cancellable = true)
	public void generate(ServerLevel world, BlockPos pos, BlockState state, RandomSource random, CallbackInfo ci){
		if(Seasons.isSeasonsEnabled()){
			// Stage 0 only moves the stage on, written with flag 4; any other stage is handed to
			// the grower f_55975_ through m_213817_, together with m_8481_ from the chunk source.
			if (state.m_61143_(f_55973_) == 0) {
				world.m_7731_(pos, state.m_61122_(f_55973_), 4);
			} else {
				this.f_55975_.m_213817_(world, world.m_7726_().m_8481_(), pos, state, random);
			}

			ci.cancel();
		}
	}


	@Inject(method = "appendProperties", at = @At("HEAD"), cancellable = true)
	protected void appendProperties(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
		// Adds AGE to the state definition so that age reads and writes work on sapling states;
		// the injection does not cancel, so the original method still runs afterwards.
		builder.m_61104_(AGE);
	}
}
