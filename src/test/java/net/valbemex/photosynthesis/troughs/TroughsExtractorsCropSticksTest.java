/*
 * Plays the feeding trough, water trough, maple and latex extractors and crop sticks through a
 * game from TestGame: each test sets blocks straight into the server level, places or uses the mod
 * blocks as the player, runs ticks, then checks block-state properties, container slots, animal
 * food counters, inventory counts and dropped item entities. Items reach a block only through
 * putIn, so its menu must be open first, and the block-slot count passed must match that menu.
 * Food is read by casting the animal to getCustomVarsPassiveEntity.
 */
package net.valbemex.photosynthesis.troughs;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.custom.CropSticksBlock;
import net.valbemex.photosynthesis.block.custom.MapleExtractorBlock;
import net.valbemex.photosynthesis.block.custom.WaterTroughBlock;
import net.valbemex.photosynthesis.block.entity.FeedingTroughBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.fluid.ModFluids;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.screen.FeedingTroughScreen;
import net.valbemex.photosynthesis.screen.MapleExtractorScreenHandler;
import net.valbemex.photosynthesis.screen.WaterTroughScreenHandler;
import net.valbemex.photosynthesis.state.property.ModProperties;
import net.valbemex.photosynthesis.util.getCustomVarsPassiveEntity;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Feeding trough, water trough, maple and latex extractors, crop sticks; played from the
 * start. The player stands at the origin facing south, so a block placed at P faces north and an
 * extractor taps the log south of it.
 */
class TroughsExtractorsCropSticksTest {
    /**
     * Main position the tests work at; each test sets its own neighbours below, above, south, west
     * and east.
     */
    static final BlockPos P = new BlockPos(0, 1, 0);

    @Test
    void feedingTroughFeedsAHungryCowNearbyAndTheClientDrawsItsStack() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_7731_(P.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        // CONSUME marks a placement that succeeded; the extractor and crop-stick tests expect FAIL
        // where a placement rule rejects the spot.
        assertEquals(InteractionResult.CONSUME, TestGame.place(player, P, new ItemStack(ModBlocks.FEEDINGTROUGH)));
        TestGame.use(player, P);
        // Using the trough must open its screen on the client too, which the later client-side
        // checks rely on.
        assertInstanceOf(FeedingTroughScreen.class, Minecraft.m_91087_().f_91080_);
        // The trough menu has one block slot, so putIn shift-clicks menu index 1 + 27, the
        // player's first hotbar slot.
        putIn(player, 1, new ItemStack(ModItems.TMR, 3));
        // The cow at x = 3 is close enough to eat; the one at x = 15 is not and must stay at 0.
        Entity cow = animal(level, EntityType.f_20557_, 3);
        Entity farCow = animal(level, EntityType.f_20557_, 15);

        TestGame.tick(player, 1);
        // One tick, one meal: food becomes 16800 and the stack drops from 3 to 2.
        assertEquals(16800, food(cow));
        FeedingTroughBlockEntity trough = (FeedingTroughBlockEntity) level.m_7702_(P);
        assertEquals(2, trough.m_8020_(0).m_41613_());
        TestGame.tick(player, 2); // eats once more, then it is full
        assertEquals(33600, food(cow));
        assertEquals(1, trough.m_8020_(0).m_41613_());
        assertEquals(0, food(farCow));

        // The client's copy of the block entity must show the same stack as the server's slot 0,
        // proving the sync reached the client.
        FeedingTroughBlockEntity client = (FeedingTroughBlockEntity) Minecraft.m_91087_().f_91073_.m_7702_(P);
        assertTrue(ItemStack.m_41728_(trough.m_8020_(0), client.getRenderStack()));
        List<?> renders = Minecraft.m_91087_().m_91291_().renders;
        // Cleared first, so only this one render call is counted.
        renders.clear();
        BlockEntityRenderers.create(ModBlockEntities.FEEDINGTROUGH).m_6922_(client, 0, new PoseStack(), null, 0, 0);
        // Exactly one recorded item draw: the trough's stack.
        assertEquals(1, renders.size());
    }

    @Test
    void eachAnimalEatsOnlyItsFoodWhileItHasRoomAndKeepsItsFoodWhenSaved() {
        // Each row: animal type, food it eats, food it refuses, food counter after one meal. The
        // same type can appear in several rows with different foods.
        Object[][] kinds = {
                {EntityType.f_20557_, ModItems.TMR, Items.f_42405_, 16800},
                {EntityType.f_20555_, ModItems.BARLEY, ModItems.OAT, 33600},
                {EntityType.f_20555_, Items.f_42405_, ModItems.TMR, 33600},
                {EntityType.f_20510_, ModItems.CORN, ModItems.OAT, 16800},
                {EntityType.f_20457_, ModItems.OAT, ModItems.CORN, 16800},
                {EntityType.f_147035_, Blocks.f_50746_, ModItems.TMR, 16800},
                {EntityType.f_147035_, Blocks.f_50050_, Items.f_42405_, 16800}};
        for (Object[] kind : kinds) {
            ServerPlayer player = TestGame.player();
            ServerLevel level = (ServerLevel) player.m_9236_();
            // Set as a block state, bypassing placement rules, so no supporting block is needed
            // here.
            level.m_7731_(P, ModBlocks.FEEDINGTROUGH.m_49966_(), 3);
            Container trough = (Container) level.m_7702_(P);
            Entity animal = animal(level, (EntityType<?>) kind[0], 2);
            // The refused food goes in first; after a tick the counter must still be 0.
            trough.m_6836_(0, new ItemStack((ItemLike) kind[2], 4));
            TestGame.tick(player, 1);
            assertEquals(0, food(animal), kind[0] + " ate " + kind[2]);
            // Replacing slot 0 with the accepted food must give exactly one meal's value.
            // assertEquals(Object, Object) compares the boxed Integers.
            trough.m_6836_(0, new ItemStack((ItemLike) kind[1], 4));
            TestGame.tick(player, 1);
            assertEquals(kind[3], food(animal), kind[0] + " ate " + kind[1]);
        }
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_7731_(P, ModBlocks.FEEDINGTROUGH.m_49966_(), 3);
        Entity chicken = animal(level, EntityType.f_20555_, 2);
        ((getCustomVarsPassiveEntity) chicken).setMod_Food(1);
        ((Container) level.m_7702_(P)).m_6836_(0, new ItemStack(Items.f_42405_));
        TestGame.tick(player, 1);
        assertEquals(1, food(chicken)); // 33600 would pass the max
        // Not eating also leaves the single item in the trough.
        assertEquals(1, ((Container) level.m_7702_(P)).m_8020_(0).m_41613_());

        Entity copy = EntityType.f_20555_.m_20615_(level);
        // Saves the chicken to a tag and loads that into a fresh entity, so the counter must
        // survive a save.
        copy.m_20258_(chicken.m_20240_(new CompoundTag()));
        assertEquals(1, food(copy));
    }

    @Test
    void waterBucketsFillTheWaterTroughAndComeBackEmpty() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_7731_(P.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        TestGame.place(player, P, new ItemStack(ModBlocks.WATERTROUGH));
        TestGame.use(player, P);
        WaterTroughScreenHandler menu = (WaterTroughScreenHandler) player.f_36096_;
        // An empty trough starts at WATER_AMOUNT 0.
        assertEquals(0, level.m_8055_(P).m_61143_(WaterTroughBlock.WATER_AMOUNT));
        for (int water = 1; water <= 3; water++) {
            // The water trough menu has two block slots, so the stack enters via index 2 + 27.
            putIn(player, 2, new ItemStack(Items.f_42447_));
            TestGame.tick(player, 1);
            // Amounts expected are 1, 2, 2: Math.min caps at 2, the most the trough holds.
            assertEquals(Math.min(water, 2), level.m_8055_(P).m_61143_(WaterTroughBlock.WATER_AMOUNT));
        }
        assertTrue(menu.m_38853_(0).m_7993_().m_150930_(Items.f_42447_)); // full: the third waits
        // Shift-clicking menu slot 1 moves its contents to the player, who must then hold the two
        // empties from the buckets poured.
        menu.m_7648_(player, 1);
        assertEquals(2, countOf(player, Items.f_42446_));
    }

    @Test
    void mapleExtractorOnTwoMapleLogsFillsABucketWithSyrupWhilePouring() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_7731_(P.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(P.m_121945_(Direction.SOUTH), ModBlocks.MAPLETREE_LOG.m_49966_(), 3);
        // One log south is not enough; placement fails.
        assertEquals(InteractionResult.FAIL, TestGame.place(player, P, new ItemStack(ModBlocks.MAPLE_EXTRACTOR)));
        level.m_7731_(P.m_121945_(Direction.SOUTH).m_7494_(), ModBlocks.MAPLETREE_LOG.m_49966_(), 3);
        level.m_7731_(P.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        // Two logs are there now, but the block set above P still makes placement fail.
        assertEquals(InteractionResult.FAIL, TestGame.place(player, P, new ItemStack(ModBlocks.MAPLE_EXTRACTOR)));
        // Clearing the space above P is the last condition; placement now succeeds.
        level.m_7731_(P.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, TestGame.place(player, P, new ItemStack(ModBlocks.MAPLE_EXTRACTOR)));

        TestGame.use(player, P);
        MapleExtractorScreenHandler menu = (MapleExtractorScreenHandler) player.f_36096_;
        putIn(player, 2, new ItemStack(Items.f_42446_));
        // After 600 ticks the block is pouring, the client menu reports crafting, and output slot
        // 1 is still empty.
        TestGame.tick(player, 600);
        assertTrue(level.m_8055_(P).m_61143_(MapleExtractorBlock.POURING));
        assertTrue(((MapleExtractorScreenHandler) Minecraft.m_91087_().f_91074_.f_36096_).isCrafting());
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
        // 600 + 601 = 1201 ticks in all: the syrup bucket is in slot 1, the input bucket is used
        // up and pouring stops.
        TestGame.tick(player, 601);
        assertTrue(menu.m_38853_(1).m_7993_().m_150930_(ModFluids.MAPLESYRUP_BUCKET));
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        assertFalse(level.m_8055_(P).m_61143_(MapleExtractorBlock.POURING));
    }

    @Test
    void latexExtractorOnARubberLogUnderAStrippedOneYieldsLatex() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_7731_(P.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(P.m_121945_(Direction.SOUTH), ModBlocks.STRIPPED_RUBBERTREE_LOG.m_49966_(), 3);
        level.m_7731_(P.m_121945_(Direction.SOUTH).m_7494_(), ModBlocks.RUBBERTREE_LOG.m_49966_(), 3);
        // Stripped log below and plain log above is rejected; the swapped order on the next lines
        // is accepted.
        assertEquals(InteractionResult.FAIL, TestGame.place(player, P, new ItemStack(ModBlocks.LATEX_EXTRACTOR)));
        level.m_7731_(P.m_121945_(Direction.SOUTH), ModBlocks.RUBBERTREE_LOG.m_49966_(), 3);
        level.m_7731_(P.m_121945_(Direction.SOUTH).m_7494_(), ModBlocks.STRIPPED_RUBBERTREE_LOG.m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, TestGame.place(player, P, new ItemStack(ModBlocks.LATEX_EXTRACTOR)));

        // Extraction runs with no menu open.
        TestGame.tick(player, 2400);
        TestGame.use(player, P);
        // Opening the extractor and shift-clicking menu slot 0 moves its output to the player: 2
        // latex after 2400 ticks.
        player.f_36096_.m_7648_(player, 0);
        assertEquals(2, countOf(player, ModItems.LATEX));
    }

    @Test
    void cropSticksTakeManureAndSulfurAndCrossTwoMatureBushesIntoTheRecipesCrop() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        for (int x = -1; x <= 1; x++) {
            // Three blocks at y = 0 under P and its west and east neighbours, where the sticks and
            // both bushes stand.
            level.m_7731_(new BlockPos(x, 0, 0), Blocks.f_50093_.m_49966_(), 3);
        }
        assertEquals(InteractionResult.CONSUME, TestGame.place(player, P, new ItemStack(ModBlocks.CROPSTICKS)));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MANURE, 3));
        for (int use = 0; use < 3; use++) {
            TestGame.use(player, P);
        }
        // Three uses give MOD_FERTILIZED 2 and leave 1 manure, so the third use neither raises it
        // nor uses an item.
        assertEquals(2, level.m_8055_(P).m_61143_(ModProperties.MOD_FERTILIZED));
        assertEquals(1, player.m_21205_().m_41613_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SULFUR_DUST, 2));
        TestGame.use(player, P);
        TestGame.use(player, P);
        // Two uses give MOD_PESTICIDED 1 and leave 1 sulfur: the second use is refused the same
        // way.
        assertEquals(1, level.m_8055_(P).m_61143_(ModProperties.MOD_PESTICIDED));
        assertEquals(1, player.m_21205_().m_41613_());

        level.randomTickSpeed = 0; // the unripe bush stays unripe
        // West bush at f_57244_ 3 and east bush at 2: only one parent is mature.
        level.m_7731_(P.m_121945_(Direction.WEST), ModBlocks.BLACKBERRY_BUSH.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 3), 3);
        level.m_7731_(P.m_121945_(Direction.EAST), ModBlocks.RASPBERRY_BUSH.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 2), 3);
        TestGame.tick(player, 400);
        assertTrue(level.m_8055_(P).m_60713_(ModBlocks.CROPSTICKS)); // one parent is not mature
        // The east bush is raised to 3; both parents are now mature.
        level.m_7731_(P.m_121945_(Direction.EAST), ModBlocks.RASPBERRY_BUSH.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 3), 3);
        TestGame.tick(player, 399);
        assertTrue(level.m_8055_(P).m_60713_(ModBlocks.CROPSTICKS));
        // The cross happens exactly 400 ticks after both parents are mature (399 is not enough);
        // the 400 ticks before did not count toward it.
        TestGame.tick(player, 1);
        assertTrue(level.m_8055_(P).m_60713_(ModBlocks.WILD_STRAWBERRY_BUSH));
        // The cross replaces the sticks with the recipe's bush and drops one crop sticks item.
        assertEquals(1, droppedCropSticks(level));
    }

    @Test
    void cropSticksStandOnTheirTagOrWaterOverDirtWithAirAboveAndDropOneWhenBroken() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockPos onDirt = new BlockPos(3, 1, 0);
        BlockPos inWater = new BlockPos(5, 1, 0);
        level.m_7731_(P.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
        // A block above P: with no air above, placement at P fails.
        level.m_7731_(P.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(onDirt.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(inWater.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(inWater, Blocks.f_49990_.m_49966_(), 3);
        assertEquals(InteractionResult.FAIL, TestGame.place(player, P, new ItemStack(ModBlocks.CROPSTICKS)));
        // The block below alone, without water or the tag, is not enough either.
        assertEquals(InteractionResult.FAIL, TestGame.place(player, onDirt, new ItemStack(ModBlocks.CROPSTICKS)));
        assertEquals(InteractionResult.CONSUME, TestGame.place(player, inWater, new ItemStack(ModBlocks.CROPSTICKS)));
        // Placed in water, the sticks are waterlogged.
        assertTrue(level.m_8055_(inWater).m_61143_(CropSticksBlock.WATERLOGGED));

        // Destroying with drops enabled must drop exactly one crop sticks item.
        level.m_46961_(inWater, true);
        assertEquals(1, droppedCropSticks(level));
    }

    private static Entity animal(ServerLevel level, EntityType<?> type, double x) {
        // Spawns at (x, 1, 0) on the row the trough sits in; the test's x sets how far from the
        // trough.
        Entity animal = type.m_20615_(level);
        animal.m_6034_(x, 1, 0);
        level.m_7967_(animal);
        return animal;
    }

    private static int food(Entity animal) {
        // Fails with a ClassCastException if the entity does not implement
        // getCustomVarsPassiveEntity.
        return ((getCustomVarsPassiveEntity) animal).getMod_Food();
    }

    /** Puts the stack in hotbar slot 0 and shift-clicks it into the open menu. */
    private static void putIn(ServerPlayer player, int blockSlots, ItemStack stack) {
        // Overwrites whatever is in hotbar slot 0.
        player.m_150109_().f_35974_.set(0, stack);
        // Menu layout is block slots, then 27 main-inventory slots, so this index is hotbar slot
        // 0.
        player.f_36096_.m_7648_(player, blockSlots + 27);
    }

    private static int countOf(ServerPlayer player, Item item) {
        // Sums the counts of all matching stacks in f_35974_, the list putIn writes into.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    private static long droppedCropSticks(ServerLevel level) {
        // Adds up the stack sizes of every item entity holding crop sticks, so one entity holding
        // two counts as 2.
        return level.entities().stream().filter(e -> e instanceof ItemEntity item
                && item.m_32055_().m_150930_(ModBlocks.CROPSTICKS.m_5456_())).mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
    }
}
