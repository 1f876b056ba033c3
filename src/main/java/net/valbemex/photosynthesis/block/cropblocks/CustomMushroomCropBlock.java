/*
 * Defines a crop block that overrides placement, shape and random-tick growth. It stays only where
 * the block below passes a tag check or the m_60804_ test, its shape grows with age through
 * AGE_TO_SHAPE, and m_213898_ grows it only while m_45524_ at its position is below 13. With
 * seasons enabled, growth follows the CropData age bounds for the current season; with seasons off
 * it climbs freely, and m_7370_ returns true only in that case. A fully aged block may copy
 * itself, reset to age 0, to a nearby position that passes m_46859_ and m_60710_.
 */
package net.valbemex.photosynthesis.block.cropblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.api.CropData;
import net.valbemex.photosynthesis.api.Seasons;
import net.valbemex.photosynthesis.item.ModItems;

public class CustomMushroomCropBlock extends CropBlock {

    // Mushroom crop that grows in low light, follows season growth data and spreads when fully grown.

    String seed;

    public CustomMushroomCropBlock(Properties settings, String itemname) {
        super(settings);
        seed = itemname;
    }

    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // Defers to the floor state's own m_60804_ test at the floor position; m_7898_ calls this
        // for the block directly below.
        return floor.m_60804_(world, pos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // An age-7 block is accepted outright when the block below carries BlockTags.f_144274_,
        // before any light check; younger blocks fall through to the general test.
        if (state.m_61143_(BlockStateProperties.f_61409_) == 7 && world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_)) return true;
        BlockPos blockPos = pos.m_7495_();
        BlockState blockState = world.m_8055_(blockPos);
        // A floor tagged f_13057_ accepts the crop at any light; otherwise m_45524_ must be under
        // 13 and the floor must pass m_6266_.
        if (blockState.m_204336_(BlockTags.f_13057_)) {
            return true;
        } else {
            return world.m_45524_(pos, 0) < 13 && this.m_6266_(blockState, world, blockPos);
        }
    }

    @Override
    public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
        // Returns true only when seasons are off, so with seasons on this check refuses for every
        // age and position.
        return !Seasons.isSeasonsEnabled();
    }

    /**
     * Indexed by age in m_5940_, so it needs one entry for each age 0 through 7; height goes 2 at
     * age 0, then 4, 6, 8 over pairs of ages, and 10 at age 7, on a 10 by 10 footprint from 3 to
     * 13.
     */
    private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[]{
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 2.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 4.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 4.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 6.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 6.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D),
            Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D)
    };

    @Override
    protected ItemLike m_6404_() {
        // A switch on a String matches case-sensitively and throws NullPointerException if seed is
        // null.
        return switch (seed) {
            case "white_button_mushroom_crop" -> ModItems.WHITE_BUTTON_MUSHROOM_SPORES;
            case "porcini_mushroom_crop" -> ModItems.PORCINI_MUSHROOM_SPORES;
            case "chanterelle_mushroom_crop" -> ModItems.CHANTERELLE_MUSHROOM_SPORES;
            case "morel_mushroom_crop" -> ModItems.MOREL_MUSHROOM_SPORES;
            default -> Items.f_41852_;
        };
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The age value is used directly as the index, so it stays in bounds only while the age
        // property runs 0 to 7.
        return AGE_TO_SHAPE[(state.m_61143_(this.m_7959_()))];
    }

    @Override
    public boolean m_6724_(BlockState blockState) {
        return true;
    }

    @Override
    public net.minecraft.world.InteractionResult m_6227_(BlockState blockState, Level world, BlockPos blockPos,
                                                       Player playerEntity, net.minecraft.world.InteractionHand hand,
                                                       BlockHitResult blockHitResult) {
        // Every use attempt returns FAIL without changing anything, so interacting with the crop
        // does nothing.
        return net.minecraft.world.InteractionResult.FAIL;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Seasonal branch, under the same light limit that m_7898_ applies to younger crops.
        if (Seasons.isSeasonsEnabled() && world.m_45524_(pos, 0) < 13) {
            int age = this.m_52305_(state);
            if (age < this.m_7419_()) {
                float growthSpeed = 7.0F;
                // 25 / 7 truncates to 3, so the bound is 4 and the roll passes only when m_188503_
                // returns 0.
                if (random.m_188503_((int)(25.0F / growthSpeed) + 1) == 0) {
                    CropData cropData;

                    // Collect growth mibnimums, maximums, and curent season
                    cropData = CropData.getCropDataFor(state.m_60734_().m_7705_());
                    // With seasons on, a block that has no CropData entry never grows.
                    if (cropData != null) {
                        int minAge = cropData.getMinAge(Seasons.getCurrentSeason(world.m_46468_()));
                        int maxAge = cropData.getMaxAge(Seasons.getCurrentSeason(world.m_46468_()));

                        float seasonPercentage = Seasons.getSeasonPercentage(world.m_46468_());

                        // Check if the current age of the crop is within the growth bounds for this season
                        int currentCropAge = this.m_52305_(state);
                        // Age must lie in [minAge, maxAge); e.g. with minAge 2 and maxAge 5, an
                        // age-4 crop steps to 5 and then stops for this season.
                        if (currentCropAge >= minAge && currentCropAge < maxAge) {

                            // Check if start of the season
                            if (seasonPercentage > 0.10f) {
                                // Apply growth
                                world.m_7731_(pos, this.m_52289_(this.m_52305_(state) + 1), 2);
                            }
                        }
                    }
                }
            }
        } else { if (!Seasons.isSeasonsEnabled() && world.m_45524_(pos, 0) < 13) { // Disabled seasons normal tick
            // Seasons-off branch: same light limit and roll, but no CropData lookup, so age rises
            // one step per passing roll up to m_7419_.
            int age = this.m_52305_(state);
            if (age < this.m_7419_()) {
                float growthSpeed = 7.0F;
                if (random.m_188503_((int)(25.0F / growthSpeed) + 1) == 0) {
                    world.m_7731_(pos, this.m_52289_(age + 1), 2);
                }
            }
        }}
        // Spreading
        if (random.m_188503_(25) == 0 && this.m_52305_(state) == this.m_7419_()) {
            // Harvest season check, prevent spread outside
            if (Seasons.isSeasonsEnabled()) {
                // Looked up by the block's m_7705_ key, the same lookup the seasonal growth branch
                // uses.
                CropData cropData = CropData.getCropDataFor(state.m_60734_().m_7705_());
                int CurSeason = Seasons.getCurrentSeason(world.m_46468_());
                // Without a CropData entry there is no harvest season, so it does not spread.
                if (cropData == null) { return; }

                // Collect the Harvest Season of the crop
                int harvestSeason = cropData.getHarvestSeason();

                // With seasons on, spreading happens only in the crop's harvest season; with
                // seasons off this check is skipped.
                if (CurSeason != harvestSeason) { return; }
            }

            // Spreading stops once the budget of 5 blocks of this type nearby is used up. This
            // block is among them, so it allows at most four others.
            int budget = 5;

            // The box spans 9 by 3 by 9 = 243 positions, this one included, and returns as soon as
            // the fifth match is counted.
            for(BlockPos blockPos : BlockPos.m_121940_(pos.m_7918_(-4, -1, -4), pos.m_7918_(4, 1, 4))) {
                if (world.m_8055_(blockPos).m_60713_(this)) {
                    --budget;
                    if (budget <= 0) { return; }
                }
            }

            // x and z offsets are -1, 0 or +1; the y offset is the difference of two 0-or-1 rolls,
            // so also -1 to +1.
            BlockPos target = pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(2) - random.m_188503_(2), random.m_188503_(3) - 1);

            // Four-step random walk: each time the current target passes both checks it becomes
            // the new origin, so the final target can end up to five blocks from the parent in x
            // and z.
            for(int k = 0; k < 4; ++k) {
                if (world.m_46859_(target) && state.m_60710_(world, target)) { pos = target; }
                target = pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(2) - random.m_188503_(2), random.m_188503_(3) - 1);
            }

            // The copy is the parent's state with age forced to 0, so spreading places a fresh
            // crop.
            if (world.m_46859_(target) && state.m_60710_(world, target)) { world.m_7731_(target, state.m_61124_(BlockStateProperties.f_61409_, 0), 2); }
        }
    }
}
