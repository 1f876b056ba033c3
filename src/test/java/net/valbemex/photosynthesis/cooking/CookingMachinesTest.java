/*
 * Runs the four cooking machines in the game that TestGame sets up. Each test places a machine on
 * stone, opens it with an empty hand and writes stacks straight into its menu slots. It then
 * advances ticks and reads block-state flags, slot contents, keg tanks and what the client's
 * screen, particles or renderer recorded. Most tests share the fixed spot POS, and tests with
 * several machines space them two blocks apart along x. Results are read from slot 7 (or 8) for
 * the pot and skillet, slot 9 for the bowl, and slots 4 and 5 for the keg's containers.
 */
package net.valbemex.photosynthesis.cooking;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.BubblePopParticle;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.entity.KegBlockEntity;
import net.valbemex.photosynthesis.block.entity.MixingBowlBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.fluid.ModFluids;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.particle.ModParticles;
import net.valbemex.photosynthesis.screen.*;
import net.valbemex.photosynthesis.state.property.ModProperties;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Cooking pot, skillet, keg and mixing bowl, each placed, opened, filled through its menu and ticked. */
class CookingMachinesTest {
    /**
     * The spot for every single-machine test; place() lays stone one block below it.
     */
    private static final BlockPos POS = new BlockPos(4, 1, 4);
    private static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * Built here by name and read off a machine's state, so the lookups below work only because
     * the game treats it as the machine's own processing property.
     */
    private static final BooleanProperty PROCESSING = BooleanProperty.m_61465_("processing");

    @Test
    void cookingPotCooksOnlyOverHeatBubblesBurnsAndDrawsArrowAndFlame() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        AbstractContainerMenu menu = open(player, ModBlocks.COOKINGPOT, POS);
        fillPot(menu);
        // With no heat, 100 ticks (a whole cook, going by the half-way arrow below) leave the pot
        // unlit and its output empty, so progress does not build up while cold.
        TestGame.tick(player, 100);
        assertFalse(level.m_8055_(POS).m_61143_(LIT));
        assertTrue(menu.m_38853_(7).m_7993_().m_41619_());

        // Heat goes under the pot; 50 ticks later the cook is half done.
        level.m_46597_(POS.m_7495_(), Blocks.f_50450_.m_49966_());
        TestGame.tick(player, 50);
        assertTrue(level.m_8055_(POS).m_61143_(LIT) && level.m_8055_(POS).m_61143_(PROCESSING));
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        assertTrue(client.particles.stream().anyMatch(p -> p.particle() == ModParticles.BOILING_BUBBLES_PARTICLES));
        assertTrue(client.shown.stream().anyMatch(p -> p instanceof BubblePopParticle));
        GuiGraphics graphics = draw();
        // Every machine test expects this same blit (u 177, width 11) at half progress: 50/100
        // here, then 40/80, 100/200 and 30/60. So the arrow width follows the share of progress,
        // not the raw tick count.
        assertTrue(graphics.blits.stream().anyMatch(b -> b.u() == 177 && b.width() == 11), "arrow at 50 of 100");
        assertTrue(graphics.blits.stream().anyMatch(b -> b.u() == 176 && b.width() == 14), "flame");

        // Moves the player to the pot's centre, 11/16 of a block above its base, so the next 50
        // ticks both finish the cook and hurt the player.
        player.m_6034_(POS.m_123341_() + 0.5, POS.m_123342_() + 11 / 16.0, POS.m_123343_() + 0.5);
        TestGame.tick(player, 50);
        assertTrue(player.m_21223_() < 20);
        assertStack(menu, 7, ModFluids.PIZZASAUCE_BUCKET, 1);
        // All three inputs are used up by the one batch.
        for (int i = 0; i < 3; i++) {
            assertTrue(menu.m_38853_(i).m_7993_().m_41619_());
        }
        // The processing flag drops once the result is out and no inputs are left.
        assertFalse(level.m_8055_(POS).m_61143_(PROCESSING));
    }

    @Test
    void skilletFriesOverALitCampfireAndBurns() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        AbstractContainerMenu menu = open(player, ModBlocks.SKILLET, POS);
        // Stone below gives no heat, so a new skillet starts unlit.
        assertFalse(level.m_8055_(POS).m_61143_(LIT), "placed with no heat below");
        put(menu, 0, ModItems.CORN, 2);
        put(menu, 1, ModFluids.OLIVEOIL_BUCKET, 1);
        // Inputs alone do not light it.
        TestGame.tick(player, 1);
        assertFalse(level.m_8055_(POS).m_61143_(LIT));

        level.m_46597_(POS.m_7495_(), Blocks.f_50683_.m_49966_());
        // 40 ticks is half of the 80-tick fry, checked by the arrow.
        TestGame.tick(player, 40);
        assertTrue(draw().blits.stream().anyMatch(b -> b.u() == 177 && b.width() == 11), "arrow at 40 of 80");
        // The skillet is lower than the pot, so standing 3/16 up puts the player at its centre.
        player.m_6034_(POS.m_123341_() + 0.5, POS.m_123342_() + 3 / 16.0, POS.m_123343_() + 0.5);
        TestGame.tick(player, 40);
        assertTrue(player.m_21223_() < 20);
        // Two corn and one oil bucket give two soybeans, and both input slots end empty.
        assertStack(menu, 7, ModItems.SOYBEAN, 2);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_() && menu.m_38853_(1).m_7993_().m_41619_());
    }

    @Test
    void kegBrewsFromItemsAndPouredFluidIntoABucket() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        AbstractContainerMenu menu = open(player, ModBlocks.KEG, POS);
        put(menu, 0, ModItems.GRAPE, 4);
        // A filled container goes in slot 4; the keg pours it into its input tank and gives back
        // the container checked on the next assert.
        put(menu, 4, Items.f_42447_, 1);
        TestGame.tick(player, 100);
        assertStack(menu, 4, Items.f_42446_, 1);
        // No heat was placed under the keg, yet it processes.
        assertTrue(level.m_8055_(POS).m_61143_(PROCESSING));
        assertTrue(draw().blits.stream().anyMatch(b -> b.u() == 177 && b.width() == 11), "arrow at 100 of 200");
        TestGame.tick(player, 100);
        KegBlockEntity keg = (KegBlockEntity) level.m_7702_(POS);
        // After 200 ticks the input tank is drained and the output tank holds 81000, one bucket in
        // Fabric's droplet units.
        assertEquals(0, keg.inputTank.amount);
        assertEquals(81000, keg.outputTank.amount);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());

        // The container returned in slot 4 is moved into slot 5, which the keg fills from the
        // output tank in one tick, taking all 81000.
        menu.m_38853_(5).m_269060_(menu.m_38853_(4).m_7993_());
        menu.m_38853_(4).m_269060_(ItemStack.f_41583_);
        TestGame.tick(player, 1);
        assertStack(menu, 5, ModFluids.MEAD_BUCKET, 1);
        assertEquals(0, keg.outputTank.amount);
    }

    @Test
    void mixingBowlMixesIntoSlotNineAndTheClientSeesIt() {
        ServerPlayer player = TestGame.player();
        AbstractContainerMenu menu = open(player, ModBlocks.MIXINGBOWL, POS);
        fillBowl(menu, 0);
        // 30 ticks is half of the 60-tick mix.
        TestGame.tick(player, 30);
        assertTrue(draw().blits.stream().anyMatch(b -> b.u() == 177 && b.width() == 11), "arrow at 30 of 60");
        TestGame.tick(player, 30);
        // One batch of 2/2/1/1 gives four TMR and empties all four input slots.
        assertStack(menu, 9, ModItems.TMR, 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(menu.m_38853_(i).m_7993_().m_41619_());
        }
        // Reads the client level's block entity, so the output count has reached the client
        // without the test syncing anything.
        MixingBowlBlockEntity client = (MixingBowlBlockEntity) Minecraft.m_91087_().f_91073_.m_7702_(POS);
        assertEquals(4, client.getInventoryMod().get(9).m_41613_());
    }

    @Test
    void wrenchTogglesTheLockWhichKeepsOneItemPerSlotAndIsDrawn() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        List<Block> machines = List.of(ModBlocks.COOKINGPOT, ModBlocks.SKILLET, ModBlocks.KEG, ModBlocks.MIXINGBOWL);
        for (int i = 0; i < machines.size(); i++) {
            // Offsets 0, 2, 4 and 6 put the keg at +4 and the bowl at +6, which the checks after
            // the loop reuse.
            BlockPos pos = POS.m_7918_(2 * i, 0, 0);
            place(player, machines.get(i), pos);
            // Two wrench uses per machine: the first locks and the second unlocks. Each sends
            // exactly one chat line naming the new state.
            for (boolean locked : new boolean[]{true, false}) {
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.WRENCH));
                // Cleared so the list holds only this use's message.
                player.messages.clear();
                TestGame.use(player, pos);
                assertEquals(locked, level.m_8055_(pos).m_61143_(ModProperties.SLOT_LOCKED), machines.get(i).toString());
                assertEquals(List.of("Slot lock: " + locked), player.messages.stream().map(m -> m.getString()).toList());
            }
            assertNull(player.f_36096_, "the wrench opens no menu");
        }

        BlockPos keg = POS.m_7918_(4, 0, 0);
        BlockPos bowl = POS.m_7918_(6, 0, 0);
        // The loop left every machine unlocked, so neither renderer draws anything.
        assertEquals(List.of(), renderLock(ModBlockEntities.KEG, keg));
        assertEquals(List.of(), renderLock(ModBlockEntities.MIXINGBOWL, bowl));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.WRENCH));
        // A third wrench use locks keg and bowl again, after which each renderer draws exactly one
        // wrench item.
        TestGame.use(player, keg);
        TestGame.use(player, bowl);
        assertEquals(List.of(ModItems.WRENCH), renderLock(ModBlockEntities.KEG, keg));
        assertEquals(List.of(ModItems.WRENCH), renderLock(ModBlockEntities.MIXINGBOWL, bowl));

        // An empty hand makes the next use open the bowl's menu instead of toggling the lock.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        TestGame.use(player, bowl);
        // Extra 1 gives 3/3/2/2. One batch of 2/2/1/1 leaves one in each slot, and a single barley
        // is too few for a second batch.
        fillBowl(player.f_36096_, 1);
        TestGame.tick(player, 200);
        assertStack(player.f_36096_, 9, ModItems.TMR, 4);
        for (int i = 0; i < 4; i++) {
            // Each slot's item is compared with itself, so only the count of 1 is really checked.
            assertStack(player.f_36096_, i, player.f_36096_.m_38853_(i).m_7993_().m_41720_(), 1);
        }
    }

    @Test
    void breakingDropsTheContentsButAStateChangeKeepsThem() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        AbstractContainerMenu menu = open(player, ModBlocks.COOKINGPOT, POS);
        fillPot(menu);
        BlockEntity pot = level.m_7702_(POS);
        // The block put below lights the pot within 10 ticks.
        level.m_46597_(POS.m_7495_(), Blocks.f_50083_.m_49966_());
        TestGame.tick(player, 10);
        assertTrue(level.m_8055_(POS).m_61143_(LIT));
        // Turning lit changes the block state but keeps the same block entity, so the contents
        // stay.
        assertSame(pot, level.m_7702_(POS));
        // Ten ticks are not enough to finish, so both peppercorns remain.
        assertStack(menu, 2, ModItems.PEPPERCORN, 2);
        assertTrue(level.entities().stream().noneMatch(e -> e instanceof ItemEntity));

        // Breaking drops the three inputs as item entities. The list comparison requires slot
        // order 0, 1, 2.
        level.m_46961_(POS, false);
        assertEquals(List.of(ModFluids.TOMATOSAUCE_BUCKET, ModItems.NUTMEG, ModItems.PEPPERCORN), level.entities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList());
    }

    @Test
    void eachScreenOpensForItsMenuDrawsItsTextureAndShiftClickMoves() {
        ServerPlayer player = TestGame.player();
        List<Block> machines = List.of(ModBlocks.COOKINGPOT, ModBlocks.SKILLET, ModBlocks.KEG, ModBlocks.MIXINGBOWL);
        List<Class<?>> screens = List.of(CookingPotScreen.class, SkilletScreen.class, KegScreen.class, MixingBowlScreen.class);
        List<String> textures = List.of("cookingpot", "skillet", "keg", "mixingbowl");
        for (int i = 0; i < machines.size(); i++) {
            AbstractContainerMenu menu = open(player, machines.get(i), POS.m_7918_(2 * i, 0, 0));
            Screen screen = Minecraft.m_91087_().f_91080_;
            assertInstanceOf(screens.get(i), screen);
            // The client player's open menu reports the same m_6772_ value as the server menu.
            assertSame(menu.m_6772_(), Minecraft.m_91087_().f_91074_.f_36096_.m_6772_());
            GuiGraphics graphics = draw();
            // The first blit is the background, named after the machine and drawn at 176 by 166.
            assertEquals("photosynthesis:textures/gui/" + textures.get(i) + "_gui.png", graphics.blits.get(0).texture().toString());
            assertEquals(List.of(176, 166), List.of(graphics.blits.get(0).width(), graphics.blits.get(0).height()));

            // Machine slots only: the menu minus the 36 player inventory slots that follow them.
            int size = menu.f_38839_.size() - 36;
            player.m_150109_().m_6836_(9, new ItemStack(ModItems.CORN, 5));
            // Menu slot size is inventory index 9; shift-clicking it moves the five corn into
            // machine slot 0.
            menu.m_7648_(player, size);
            assertStack(menu, 0, ModItems.CORN, 5);
            assertTrue(player.m_150109_().m_8020_(9).m_41619_());
            // Shift-clicking slot 0 sends the corn to the last menu slot, size + 35, which is the
            // inventory index 8 cleared below.
            menu.m_7648_(player, 0);
            assertStack(menu, size + 35, ModItems.CORN, 5);
            assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
            // Clearing index 8 starts the next machine's round with no corn left over in the
            // player inventory.
            player.m_150109_().m_6836_(8, ItemStack.f_41583_);
        }
    }

    @Test
    void heatMustBeDirectlyBelowAndBurning() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockState unlitCampfire = Blocks.f_50683_.m_49966_().m_61124_(LIT, false);
        // Six states go under the pots: four that heat, the default-state block with LIT set
        // false, and the same stone place() lays.
        List<BlockState> below = List.of(Blocks.f_50083_.m_49966_(), Blocks.f_49991_.m_49966_(), Blocks.f_50450_.m_49966_(),
                Blocks.f_50683_.m_49966_(), unlitCampfire, Blocks.f_50069_.m_49966_());
        for (int i = 0; i < below.size(); i++) {
            BlockPos pos = POS.m_7918_(2 * i, 0, 0);
            place(player, ModBlocks.COOKINGPOT, pos);
            level.m_46597_(pos.m_7495_(), below.get(i));
            // The heat block from the breaking test is set beside each pot at +1 x. With pots two
            // apart, it also touches the next pot from the other side, yet it may light none of
            // them.
            level.m_46597_(pos.m_7918_(1, 0, 0), Blocks.f_50083_.m_49966_());
        }
        // One tick is enough to set LIT from the block below.
        TestGame.tick(player, 1);
        for (int i = 0; i < below.size(); i++) {
            // Only the first four states light their pot.
            assertEquals(i < 4, level.m_8055_(POS.m_7918_(2 * i, 0, 0)).m_61143_(LIT), below.get(i).toString());
        }
    }

    @Test
    void aRecipeRunsOnlyWithItsCountsAndRoomForTheOutput() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        AbstractContainerMenu menu = open(player, ModBlocks.COOKINGPOT, POS);
        // Heat is in place before the inputs, so only the counts decide.
        level.m_46597_(POS.m_7495_(), Blocks.f_50450_.m_49966_());
        fillPot(menu);
        // Overwrites slot 2 with one peppercorn, one short of the two the recipe needs.
        put(menu, 2, ModItems.PEPPERCORN, 1);
        TestGame.tick(player, 100);
        assertTrue(menu.m_38853_(7).m_7993_().m_41619_(), "one peppercorn of two");
        assertFalse(level.m_8055_(POS).m_61143_(PROCESSING));

        // Enough peppercorns now, but slot 7 holds nutmeg and slot 8 a pizza sauce bucket, and
        // nothing is consumed.
        put(menu, 2, ModItems.PEPPERCORN, 4);
        put(menu, 7, ModItems.NUTMEG, 1);
        put(menu, 8, ModFluids.PIZZASAUCE_BUCKET, 1);
        TestGame.tick(player, 100);
        assertStack(menu, 2, ModItems.PEPPERCORN, 4);

        // With slot 8 empty, the result goes there and 4 − 2 leaves two peppercorns: one batch.
        menu.m_38853_(8).m_269060_(ItemStack.f_41583_);
        TestGame.tick(player, 100);
        assertStack(menu, 8, ModFluids.PIZZASAUCE_BUCKET, 1);
        assertStack(menu, 2, ModItems.PEPPERCORN, 2);
    }

    @Test
    void aKegTakesOnlyTheRecipesFluidAndOneFluidPerTank() {
        ServerPlayer player = TestGame.player();
        ServerLevel level = (ServerLevel) player.m_9236_();
        AbstractContainerMenu menu = open(player, ModBlocks.KEG, POS);
        put(menu, 0, ModItems.GRAPE, 4);
        // Grapes with no fluid never brew, even over 300 ticks.
        TestGame.tick(player, 300);
        assertStack(menu, 0, ModItems.GRAPE, 4);

        // One tick lets the keg take this first container's contents into its input tank.
        put(menu, 4, Items.f_42448_, 1);
        TestGame.tick(player, 1);
        // A second container is offered, but after 300 ticks it stays unpoured, the grapes stay
        // untouched and the tank still holds just the first 81000.
        put(menu, 4, Items.f_42447_, 1);
        TestGame.tick(player, 300);
        assertStack(menu, 4, Items.f_42447_, 1);
        assertStack(menu, 0, ModItems.GRAPE, 4);
        assertEquals(81000, ((KegBlockEntity) level.m_7702_(POS)).inputTank.amount);
    }

    /** Placed on stone, as a player places it. */
    private static void place(ServerPlayer player, Block block, BlockPos pos) {
        // Stone below gives no heat (as the heat test shows), so a test adds heat by replacing it.
        player.m_9236_().m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        TestGame.place(player, pos, new ItemStack(block));
    }

    /**
     * Empties the main hand so the use opens the menu rather than toggling the lock with a wrench
     * left in hand, then returns whatever menu the server player has open.
     */
    private static AbstractContainerMenu open(ServerPlayer player, Block block, BlockPos pos) {
        place(player, block, pos);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        TestGame.use(player, pos);
        return player.f_36096_;
    }

    private static void put(AbstractContainerMenu menu, int slot, Item item, int count) {
        // Replaces the slot's stack outright, which the tests use to overwrite counts mid-run.
        menu.m_38853_(slot).m_269060_(new ItemStack(item, count));
    }

    /**
     * Exactly the pot recipe: one tomato sauce bucket, one nutmeg and two peppercorns, which the
     * first test shows cook into a pizza sauce bucket.
     */
    private static void fillPot(AbstractContainerMenu menu) {
        put(menu, 0, ModFluids.TOMATOSAUCE_BUCKET, 1);
        put(menu, 1, ModItems.NUTMEG, 1);
        put(menu, 2, ModItems.PEPPERCORN, 2);
    }

    /** The bowl's recipe, with extra items on top of each count. */
    private static void fillBowl(AbstractContainerMenu menu, int extra) {
        put(menu, 0, ModItems.BARLEY, 2 + extra);
        put(menu, 1, ModItems.CORN, 2 + extra);
        put(menu, 2, ModItems.SOYBEAN, 1 + extra);
        put(menu, 3, ModItems.OAT, 1 + extra);
    }

    private static void assertStack(AbstractContainerMenu menu, int slot, Item item, int count) {
        // Both item and count are checked, and each failure message names the slot.
        ItemStack stack = menu.m_38853_(slot).m_7993_();
        assertEquals(item, stack.m_41720_(), "slot " + slot);
        assertEquals(count, stack.m_41613_(), "slot " + slot);
    }

    /** The open screen drawn once. */
    private static GuiGraphics draw() {
        // A fresh GuiGraphics holds only this draw's blits.
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics;
    }

    /** The items the renderer of the type draws for the client's block entity at pos. */
    @SuppressWarnings("unchecked")
    private static <T extends BlockEntity> List<Item> renderLock(net.minecraft.world.level.block.entity.BlockEntityType<T> type, BlockPos pos) {
        // Keeps the list and its size so the entries this single render appends can be sliced off
        // afterwards.
        List<?> renders = Minecraft.m_91087_().m_91291_().renders;
        int before = renders.size();
        BlockEntityRenderer<T> renderer = BlockEntityRenderers.create(type);
        renderer.m_6922_((T) Minecraft.m_91087_().f_91073_.m_7702_(pos), 0, new PoseStack(), null, 0, 0);
        return Minecraft.m_91087_().m_91291_().renders.subList(before, renders.size()).stream().map(r -> r.stack().m_41720_()).toList();
    }
}
