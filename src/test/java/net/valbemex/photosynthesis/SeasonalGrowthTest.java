/*
 * Grows saplings, sugar cane and mushroom crops one tick at a time with fixed random rolls, and
 * checks ages and placed blocks against each season's window. Each test first writes the settings
 * file through seasons(), which reloads Seasons, then gets a new level from level(). at() moves
 * the level's time to a share of a chosen season, and tick() runs one tick of the block at a
 * position. The last test deletes the file and checks that Seasons writes defaults and wraps the
 * seasons around the year.
 */
package net.valbemex.photosynthesis;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.valbemex.photosynthesis.api.Seasons;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.cropblocks.CustomMushroomCropBlock;
import net.valbemex.photosynthesis.item.ModItems;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Seasonal growth of saplings, sugar cane and mushroom crops, from the start through the
 * stand-in loader, whose agent applies the mod's mixins to the host's SaplingBlock and SugarCaneBlock.
 * Seasons are switched through the settings file; with the default length a season is 8 days.
 */
class SeasonalGrowthTest {
    /**
     * Eight days of 24000 ticks is 192000 ticks, the length that season_length_days=8 in seasons()
     * and the default length give; at() and the last test count time in it.
     */
    static final long SEASON = 8 * 24000L;
    /**
     * A path relative to the working directory; seasons() rewrites it and the last test deletes
     * it, so each test writes it before loading Seasons.
     */
    static final Path SETTINGS = Path.of("config", "photosynthesis_seasons.properties");
    /**
     * The plant under test stands here, and level() puts the floor block one below it, at y 0.
     */
    static final BlockPos POS = new BlockPos(0, 1, 0);

    @Test
    void saplingWithSeasonsOffJumpsToAge7AndKeepsTheHostTick() throws Exception {
        // With seasons off, one tick at roll 1 takes a fresh sapling to age 7; only rolls of 0 let
        // the host's own tick move the stage.
        ServerLevel level = level(Blocks.f_50493_, Blocks.f_50746_, false);
        tick(level, fixed(1));
        assertEquals(7, age(level));
        tick(level, fixed(0)); // the host's tick: stage 0 -> 1, then a tree
        tick(level, fixed(1)); // no host step: the stage stays
        tick(level, fixed(0));
        // After the two ticks at roll 0 the tree has grown; the asserts check the block at POS and
        // the one five above it.
        assertTrue(level.m_8055_(POS).m_60713_(Blocks.f_49999_));
        assertTrue(level.m_8055_(POS.m_6630_(5)).m_60713_(Blocks.f_50050_));

        BlockPos other = POS.m_7918_(4, 0, 0); // bone meal: stage 0 -> 1, then a tree
        level.m_7731_(other, Blocks.f_50746_.m_49966_(), 3);
        ItemStack boneMeal = new ItemStack(Items.f_42499_, 2);
        // place clicks the block below the position it is given, here the sapling at other; the
        // stack of two bone meal serves both clicks.
        TestGame.place(player(level), other.m_7494_(), boneMeal);
        TestGame.place(player(level), other.m_7494_(), boneMeal);
        assertTrue(level.m_8055_(other).m_60713_(Blocks.f_49999_));
    }

    @Test
    void saplingWithSeasonsOnAgesInsideItsWindowAndGrowsWhenMature() throws Exception {
        ServerLevel level = level(Blocks.f_50493_, Blocks.f_50746_, true); // oak: spring ages 0..4, summer 0..7, winter none
        // The middle of season 0 is time 0 + 96000.
        at(level, 0, 0.5);
        tick(level, fixed(1));
        assertEquals(1, age(level));
        at(level, 0, 0.05); // the first tenth of the season
        tick(level, fixed(1));
        // The assert at the end covers both the tick early in the season and this tick at light 8;
        // either one growing would fail it.
        level.setLight(POS.m_7494_(), 8, 0);
        at(level, 0, 0.5);
        tick(level, fixed(1));
        assertEquals(1, age(level));
        level.setLight(POS.m_7494_(), 15, 0);
        // Age 4 is the top of spring's window, so a spring tick keeps it at 4.
        setAge(level, 4);
        tick(level, fixed(1));
        assertEquals(4, age(level));
        // Season 3 is winter, which has no window by the comment above, so age 4 holds.
        at(level, 3, 0.5);
        tick(level, fixed(1));
        assertEquals(4, age(level));
        // Summer starts at time 1 * 192000 + 96000 = 288000, and its window goes up to 7, so age 4
        // moves to 5.
        at(level, 1, 0.5);
        tick(level, fixed(1));
        assertEquals(5, age(level));

        // Bone meal on the sapling at age 5 returns PASS and leaves the age as it was.
        assertEquals(InteractionResult.PASS, TestGame.place(player(level), POS.m_7494_(), new ItemStack(Items.f_42499_)));
        assertEquals(5, age(level));

        // At age 7 one tick sets property f_61387_ to 1 and the next grows the tree, the same two
        // steps as with seasons off.
        setAge(level, 7);
        tick(level, fixed(1));
        assertEquals(1, level.m_8055_(POS).m_61143_(BlockStateProperties.f_61387_));
        tick(level, fixed(1));
        assertTrue(level.m_8055_(POS).m_60713_(Blocks.f_49999_));
    }

    @Test
    void sugarCaneWithSeasonsOnGrowsInItsWindowAndPlacesCaneAboveAtAge7() throws Exception {
        ServerLevel level = level(Blocks.f_50493_, Blocks.f_50130_, true); // spring ages 0..5, summer 0..7
        // A block at (1, 0, 0), beside the floor block the cane stands on, is placed before the
        // cane's first tick.
        level.m_7731_(new BlockPos(1, 0, 0), Blocks.f_49990_.m_49966_(), 3);
        at(level, 0, 0.5);
        tick(level, fixed(1));
        assertEquals(1, caneAge(level, POS));
        // Age 5 is spring's maximum for cane, so the tick keeps it at 5.
        setCaneAge(level, POS, 5);
        tick(level, fixed(1));
        assertEquals(5, caneAge(level, POS));
        at(level, 1, 0.5);
        // In summer, a tick at age 7 puts the cane back to 0 and puts a new cane at age 0 above
        // it, as the two asserts show.
        setCaneAge(level, POS, 7);
        tick(level, fixed(1));
        assertEquals(0, caneAge(level, POS));
        assertEquals(0, caneAge(level, POS.m_7494_()));

        // With canes at POS and one above it, top is the third block of the column; the assert
        // checks the position above top after its tick at age 7.
        BlockPos top = POS.m_6630_(2);
        level.m_7731_(top, Blocks.f_50130_.m_49966_(), 3);
        setCaneAge(level, top, 7);
        tick(level, top, fixed(1));
        assertTrue(level.m_46859_(top.m_7494_()));

        seasons(false); // the host's tick: age 7 -> 8, no cane above yet
        setCaneAge(level, top, 0);
        setCaneAge(level, POS.m_7494_(), 7);
        // top is replaced with the default state of f_50016_, so the cane above POS is the top of
        // the column when the host's tick runs.
        level.m_7731_(top, Blocks.f_50016_.m_49966_(), 3);
        tick(level, POS.m_7494_(), fixed(1));
        assertEquals(8, caneAge(level, POS.m_7494_()));
    }

    @Test
    void mushroomCropsGrowInLowLightAndSpreadInTheirHarvestSeason() throws Exception {
        // Seasons start off for the first part; the 11 by 11 floor from -5 to 5 around POS gives
        // the spread room to land.
        ServerLevel level = level(Blocks.f_50599_, Blocks.f_50016_, false);
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50599_.m_49966_(), 3);
            }
        }
        ServerPlayer player = player(level);
        // Spores placed on the floor return CONSUME and become the crop, and using the new crop
        // returns FAIL.
        assertEquals(InteractionResult.CONSUME, TestGame.place(player, POS, new ItemStack(ModItems.WHITE_BUTTON_MUSHROOM_SPORES)));
        assertTrue(level.m_8055_(POS).m_60713_(ModBlocks.WHITE_BUTTON_MUSHROOM_CROP));
        assertEquals(InteractionResult.FAIL, TestGame.use(player, POS));

        tick(level, fixed(0)); // light 15: no growth
        assertEquals(0, age(level));
        // After light 12 the crop grows only on a qualifying roll; fixed(0) always qualifies,
        // because min(0, bound - 1) is 0 for any bound.
        level.setLight(0, 12);
        tick(level, fixed(1)); // 3 in 4 rolls do not qualify
        tick(level, fixed(0));
        assertEquals(1, age(level));

        seasons(true); // white button: spring ages 0..3, summer 0..5, harvest in autumn
        // Age 3 is the top of spring's window for white button, so it holds in season 0 and moves
        // to 4 in summer.
        setAge(level, 3);
        at(level, 0, 0.5);
        tick(level, fixed(0));
        assertEquals(3, age(level));
        at(level, 1, 0.5);
        tick(level, fixed(0));
        assertEquals(4, age(level));

        setAge(level, 7); // mature: with rolls of 0 the walk goes 5 steps along -x -z
        BlockPos spot = POS.m_7918_(-5, 0, -5);
        // In summer the mature crop does not spread, so spot stays empty; in autumn, time 2 *
        // 192000 + 96000 = 480000, the same rolls put a new crop at age 0 on spot.
        tick(level, fixed(0));
        assertTrue(level.m_46859_(spot));
        at(level, 2, 0.5);
        tick(level, fixed(0));
        assertEquals(0, level.m_8055_(spot).m_61143_(BlockStateProperties.f_61409_));
        assertTrue(level.m_8055_(spot).m_60713_(ModBlocks.WHITE_BUTTON_MUSHROOM_CROP));

        // Three more crops go along +x, and spot is cleared so that the next spread can be seen.
        for (int x = 1; x <= 3; x++) {
            level.m_7731_(POS.m_7918_(x, 0, 0), ModBlocks.WHITE_BUTTON_MUSHROOM_CROP.m_49966_(), 3);
        }
        level.m_7731_(spot, Blocks.f_50016_.m_49966_(), 3);
        tick(level, fixed(0)); // four others around: spreads once more, the fifth
        assertTrue(level.m_8055_(spot).m_60713_(ModBlocks.WHITE_BUTTON_MUSHROOM_CROP));
        // One more crop at (0, 0, 1) stops the spread: the same roll now leaves spot empty.
        level.m_7731_(POS.m_7918_(0, 0, 1), ModBlocks.WHITE_BUTTON_MUSHROOM_CROP.m_49966_(), 3);
        level.m_7731_(spot, Blocks.f_50016_.m_49966_(), 3);
        tick(level, fixed(0));
        assertTrue(level.m_46859_(spot));

        level.m_7731_(spot, new CustomMushroomCropBlock(BlockBehaviour.Properties.m_284310_().m_60977_(), "unlisted") // no crop data
                .m_52289_(7), 3);
        tick(level, spot, fixed(0)); // a spreading roll: no harvest season, no spread
        // Age 7 still holds, so the tick left the unlisted crop as it was.
        assertEquals(7, level.m_8055_(spot).m_61143_(BlockStateProperties.f_61409_));
    }

    @Test
    void settingsFileIsWrittenWithDefaultsAndSeasonsTurnWithTheYear() throws Exception {
        // With the file gone, load writes a new one with defaults, which the asserts read back.
        Files.deleteIfExists(SETTINGS);
        Seasons.load();
        assertTrue(Files.readString(SETTINGS).contains("enabled=true"));
        assertTrue(Seasons.isSeasonsEnabled());
        // 4 * 192000 - 1 = 767999 is the last tick of the year, in season 3; one tick later the
        // year wraps to season 0.
        assertEquals(3, Seasons.getCurrentSeason(4 * SEASON - 1));
        assertEquals(0, Seasons.getCurrentSeason(4 * SEASON));
        // 5 * 192000 is the start of season 1 in the second year; a quarter of a season later,
        // 48000 ticks on, gives 0.25.
        assertEquals(0.25f, Seasons.getSeasonPercentage(5 * SEASON + SEASON / 4));
    }

    /** A level with a floor block under POS and a block on it, seasons on or off. */
    private static ServerLevel level(Block floor, Block block, boolean seasonsOn) throws Exception {
        // Seasons are loaded before the level is built, and each call gets a new level through
        // TestGame.player().
        seasons(seasonsOn);
        ServerLevel level = (ServerLevel) TestGame.player().m_9236_();
        level.m_7731_(POS.m_7495_(), floor.m_49966_(), 3);
        level.m_7731_(POS, block.m_49966_(), 3);
        return level;
    }

    private static void seasons(boolean on) throws Exception {
        Files.createDirectories(SETTINGS.getParent());
        // Both keys are written each time, so the season length stays 8 days whatever the previous
        // test left in the file.
        Files.writeString(SETTINGS, "enabled=" + on + "\nseason_length_days=8\n");
        Seasons.load();
    }

    private static void at(ServerLevel level, int season, double share) {
        // The time is season * SEASON plus the share of one season, truncated: at(level, 0, 0.05)
        // gives 9600.
        level.m_8615_(season * SEASON + (long) (share * SEASON));
    }

    private static void tick(ServerLevel level, RandomSource random) {
        tick(level, POS, random);
    }

    private static void tick(ServerLevel level, BlockPos pos, RandomSource random) {
        // The state is read on each call, so the tick runs on whatever block stands at pos at that
        // moment.
        level.m_8055_(pos).m_222972_(level, pos, random);
    }

    private static int age(ServerLevel level) {
        // Saplings and mushroom crops share property f_61409_; sugar cane uses f_61410_ in
        // caneAge.
        return level.m_8055_(POS).m_61143_(BlockStateProperties.f_61409_);
    }

    private static void setAge(ServerLevel level, int age) {
        level.m_7731_(POS, level.m_8055_(POS).m_61124_(BlockStateProperties.f_61409_, age), 3);
    }

    private static int caneAge(ServerLevel level, BlockPos pos) {
        return level.m_8055_(pos).m_61143_(BlockStateProperties.f_61410_);
    }

    private static void setCaneAge(ServerLevel level, BlockPos pos, int age) {
        level.m_7731_(pos, level.m_8055_(pos).m_61124_(BlockStateProperties.f_61410_, age), 3);
    }

    private static ServerPlayer player(ServerLevel level) {
        // The first player in the level, the one TestGame.player() created along with the level.
        return level.m_6907_().get(0);
    }

    /** Random rolls that all come out as value (or the bound's last value). */
    private static RandomSource fixed(int value) {
        return new RandomSource() {
            // Bounded rolls clamp to bound - 1: fixed(1) gives 0 with bound 1 and 1 with bound 4,
            // and fixed(0) gives 0 for any bound.
            public int m_188503_(int bound) { return Math.min(value, bound - 1); }
            public int m_188502_() { return value; }
            public long m_188505_() { return value; }
            public float m_188501_() { return value; }
            public double m_188500_() { return value; }
            // Only a value of 0 makes the boolean roll false.
            public boolean m_188499_() { return value != 0; }
        };
    }
}
