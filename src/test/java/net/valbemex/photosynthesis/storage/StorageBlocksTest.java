/*
 * Exercises the storage blocks by placing each on stone at POS through a test game, then driving
 * them with menu shift-clicks, hand uses and server ticks. Server results are read from the block
 * entity as a Container. Client results come from rendering the client's block entity with its
 * registered renderer into the item renderer's recorded list. Drops and leftovers are counted as
 * item entities around POS. hold and render assume placed ran first, since both read the block
 * entity at POS; hold reports the hand and the block after the use.
 */
package net.valbemex.photosynthesis.storage;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.custom.ShelfBlock;
import net.valbemex.photosynthesis.block.custom.SingleDoubleChestBlock;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.screen.EggBasketScreen;
import net.valbemex.photosynthesis.screen.ShelfScreen;
import net.valbemex.photosynthesis.screen.ToolRackScreen;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** Shelf, tool rack, egg basket, plate, manure bucket and single/double chest, played from the start. */
class StorageBlocksTest {
    /**
     * Every test places its block here; render and lying also work from this position.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    /** A player, and the block placed from its item on stone at POS (the player faces south). */
    private static ServerPlayer placed(Block block) {
        ServerPlayer player = TestGame.player();
        player.m_9236_().m_46597_(POS.m_7495_(), Blocks.f_50069_.m_49966_());
        TestGame.place(player, POS, new ItemStack(block));
        // Fails at once if placement left some other block, before a test relies on the block
        // entity.
        assertSame(block, player.m_9236_().m_8055_(POS).m_60734_());
        return player;
    }

    /** The player uses the block at POS holding the stack; then what the hand and the block hold. */
    private static Use hold(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        TestGame.use(player, POS);
        // The hand is read after the use, so it shows what the block took or gave back; the block
        // entity is cast to Container, which each block used with hold must be.
        return new Use(player.m_21120_(InteractionHand.MAIN_HAND), (Container) player.m_9236_().m_7702_(POS));
    }

    private record Use(ItemStack hand, Container block) { }

    /** What the registered renderer draws for the client's copy of the block entity at POS. */
    @SuppressWarnings("unchecked")
    private static List<ItemRenderer.Render> render(BlockEntityType<?> type) {
        BlockEntity clientEntity = Minecraft.m_91087_().f_91073_.m_7702_(POS);
        List<ItemRenderer.Render> renders = Minecraft.m_91087_().m_91291_().renders;
        // The recorded list is shared, so clearing it leaves only this draw's items; the same list
        // is returned and is cleared again by the next call.
        renders.clear();
        // A new renderer is built per call and draws with a null buffer source and the remaining
        // arguments zero.
        BlockEntityRenderers.create((BlockEntityType<BlockEntity>) type).m_6922_(clientEntity, 0, new PoseStack(), null, 0, 0);
        return renders;
    }

    private static Vector3f at(ItemRenderer.Render render) {
        return render.pose().getTranslation(new Vector3f());
    }

    private static int lying(Level level, Item item) {
        // Sums the counts of that item's entities in a box grown by 50 blocks around POS, so drops
        // and leftover stacks near the block are counted together.
        return level.m_6443_(ItemEntity.class, new net.minecraft.world.phys.AABB(POS).m_82400_(50), e -> e.m_32055_().m_150930_(item))
                .stream().mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    @Test
    void shelfAndToolRackStoreThroughTheirMenusKeepOnSaveAndDropWhenBroken() {
        // Both blocks go through the same path: menu, two shift-clicks, save and reload, break.
        for (Block block : List.of(ModBlocks.SHELF, ModBlocks.TOOLRACK)) {
            ServerPlayer player = placed(block);
            Level level = player.m_9236_();
            TestGame.use(player, POS);
            Class<?> screen = block == ModBlocks.SHELF ? ShelfScreen.class : ToolRackScreen.class;
            assertInstanceOf(screen, Minecraft.m_91087_().f_91080_);
            GuiGraphics graphics = new GuiGraphics();
            Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
            // Only checks that the screen drew something.
            assertFalse(graphics.blits.isEmpty());

            // Shift-clicking the player's first main slot (menu index 6) moves it into slot 0.
            player.m_150109_().m_6836_(9, new ItemStack(Items.f_42405_, 5));
            player.f_36096_.m_7648_(player, 6);
            player.m_150109_().m_6836_(9, new ItemStack(Items.f_42620_, 2));
            // The second stack, shift-clicked from the same player slot, lands in block slot 1
            // because slot 0 already holds another item.
            player.f_36096_.m_7648_(player, 6);
            player.m_6915_();
            BlockEntity entity = level.m_7702_(POS);
            assertEquals(5, ((Container) entity).m_8020_(0).m_41613_());
            assertTrue(((Container) entity).m_8020_(1).m_150930_(Items.f_42620_));

            CompoundTag saved = entity.m_187482_();
            // The saved tag is loaded into a new block entity the block creates for the same
            // state, so counts 5 and 2 must survive a save and load without touching the world.
            Container loaded = (Container) ((EntityBlock) block).m_142194_(POS, entity.m_58900_());
            ((BlockEntity) loaded).m_142466_(saved);
            assertEquals(5, loaded.m_8020_(0).m_41613_());
            assertEquals(2, loaded.m_8020_(1).m_41613_());

            // Breaking the block must drop both stored stacks as item entities around POS.
            level.m_46961_(POS, false);
            assertEquals(5, lying(level, Items.f_42405_));
            assertEquals(2, lying(level, Items.f_42620_));
        }
    }

    @Test
    void shelfRendererLaysTheSixStacksAlongTheShelfByFacingAndTurningKeepsThem() {
        ServerPlayer player = placed(ModBlocks.SHELF);
        Container shelf = (Container) player.m_9236_().m_7702_(POS);
        for (int i = 0; i < 6; i++) {
            // Slot i gets i + 1 of the same item, so slot 5 holds 6 and can be told apart in the
            // render.
            shelf.m_6836_(i, new ItemStack(Items.f_42405_, i + 1));
        }
        List<ItemRenderer.Render> north = render(ModBlockEntities.SHELF);
        assertEquals(6, north.size());
        // Facing north, slot 0 is drawn at x 0.9 and slot 5 at x 0.1, both at one z, a span of 0.8
        // along x.
        assertEquals(0.9f, at(north.get(0)).x, 1e-4);
        assertEquals(0.1f, at(north.get(5)).x, 1e-4);
        assertEquals(at(north.get(0)).z, at(north.get(5)).z, 1e-4);
        assertEquals(6, north.get(5).stack().m_41613_());

        // A state-only change (turning it) keeps the items in place and drops nothing.
        player.m_9236_().m_46597_(POS, player.m_9236_().m_8055_(POS).m_61124_(ShelfBlock.FACING, Direction.EAST));
        assertEquals(6, shelf.m_8020_(5).m_41613_());
        assertEquals(0, lying(player.m_9236_(), Items.f_42405_));
        List<ItemRenderer.Render> east = render(ModBlockEntities.SHELF);
        assertEquals(6, east.size());
        // Turned east, the row runs along z instead: equal x, and slot 0 sits 0.8 further along z
        // than slot 5.
        assertEquals(at(east.get(0)).x, at(east.get(5)).x, 1e-4);
        assertEquals(0.8f, at(east.get(0)).z - at(east.get(5)).z, 1e-4);
    }

    @Test
    void eggBasketGathersNearbyEggsWorksThroughItsMenuAndDrawsByFill() {
        ServerPlayer player = placed(ModBlocks.EGGBASKET);
        Level level = player.m_9236_();
        level.m_7967_(new ItemEntity(level, 3, 1, 2, new ItemStack(Items.f_42521_, 5)));
        // Stacks of 5 and 3 lie a few blocks from POS; one tick gathers both into slot 0, giving
        // 8.
        level.m_7967_(new ItemEntity(level, -2, 1, 0, new ItemStack(Items.f_42521_, 3)));
        TestGame.tick(player, 1);
        Container basket = (Container) level.m_7702_(POS);
        assertEquals(8, basket.m_8020_(0).m_41613_());
        assertEquals(0, lying(level, Items.f_42521_));
        // Eight items draw as 4 renders and sixteen as 8, so the drawn count follows the fill.
        assertEquals(4, render(ModBlockEntities.EGGBASKET).size());

        TestGame.use(player, POS);
        assertInstanceOf(EggBasketScreen.class, Minecraft.m_91087_().f_91080_);
        // Shift-clicking basket slot 0 moves all 8 out; they are expected in player inventory slot
        // 8.
        player.f_36096_.m_7648_(player, 0);
        assertTrue(basket.m_7983_());
        assertEquals(8, player.m_150109_().m_8020_(8).m_41613_());
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42521_, 16));
        // Menu index 1 is the player's first main slot, right after the basket's one slot, just as
        // index 6 follows the shelf's six; its 16 items move into the basket.
        player.f_36096_.m_7648_(player, 1);
        assertEquals(16, basket.m_8020_(0).m_41613_());
        assertEquals(8, render(ModBlockEntities.EGGBASKET).size());

        // The block item's tooltip is built with a flag supplier returning false, and one line
        // must read exactly the gather text.
        List<Component> tooltip = new ItemStack(ModBlocks.EGGBASKET).m_41651_(player, () -> false);
        assertTrue(tooltip.stream().anyMatch(line -> line.getString().equals("Gathers eggs lying nearby")));
    }

    @Test
    void eggBasketLeavesWhatDoesNotFitFarAwayOrIsNoEgg() {
        ServerPlayer player = placed(ModBlocks.EGGBASKET);
        Level level = player.m_9236_();
        level.m_7967_(new ItemEntity(level, 1, 1, 1, new ItemStack(Items.f_42521_, 12)));
        level.m_7967_(new ItemEntity(level, 1, 1, 0, new ItemStack(Items.f_42521_, 12)));
        level.m_7967_(new ItemEntity(level, 20, 1, 0, new ItemStack(Items.f_42521_, 1)));
        // 24 gatherable items lie close, 1 lies 20 blocks out and 3 of another item lie next to
        // the block.
        level.m_7967_(new ItemEntity(level, 0, 1, 1, new ItemStack(Items.f_42405_, 3)));
        TestGame.tick(player, 2);
        // The basket stops at 16: the 8 close ones left over plus the far one leave 9 lying, and
        // the 3 other items are not taken.
        assertEquals(16, ((Container) level.m_7702_(POS)).m_8020_(0).m_41613_());
        assertEquals(9, lying(level, Items.f_42521_));
        assertEquals(3, lying(level, Items.f_42405_));
    }

    @Test
    void plateTakesOneItemGivesItBackEmptyHandedAndDrawsItFlat() {
        ServerPlayer player = placed(ModBlocks.PLATE);
        Use use = hold(player, new ItemStack(ModItems.GREENAPPLE, 3));
        // Using the plate with three in hand moves exactly one onto it, leaving two.
        assertEquals(2, use.hand().m_41613_());
        assertEquals(1, use.block().m_8020_(0).m_41613_());

        List<ItemRenderer.Render> renders = render(ModBlockEntities.PLATE);
        assertEquals(1, renders.size());
        Vector3f centre = at(renders.get(0));
        assertEquals(0.5f, centre.x, 1e-4);
        assertEquals(0.5f, centre.z, 1e-4);
        Vector3f normal = renders.get(0).pose().transformDirection(new Vector3f(0, 0, 1));
        assertEquals(0f, normal.x, 1e-4);
        // The item is centred on the plate, and a z direction maps onto pure y, which means the
        // item lies flat.
        assertEquals(0f, normal.z, 1e-4);

        // An empty hand takes the single item back and empties the plate.
        use = hold(player, ItemStack.f_41583_);
        assertTrue(use.hand().m_150930_(ModItems.GREENAPPLE));
        assertTrue(use.block().m_7983_());
    }

    @Test
    void plateHoldsOnlyOneAndAnEmptyHandOnAnEmptyPlateGetsNothing() {
        ServerPlayer player = placed(ModBlocks.PLATE);
        hold(player, new ItemStack(ModItems.GREENAPPLE, 3));
        // Using it again with the remaining two leaves both in hand, since the plate already holds
        // one.
        Use use = hold(player, player.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals(2, use.hand().m_41613_());
        assertEquals(1, use.block().m_8020_(0).m_41613_());
        hold(player, ItemStack.f_41583_);
        use = hold(player, ItemStack.f_41583_);
        // The first empty-hand use takes the item; the second finds the plate empty, and the hand
        // stays empty.
        assertTrue(use.hand().m_41619_());
    }

    @Test
    void manureBucketTakesManureGivesItBackEmptyHandedAndDrawsIt() {
        ServerPlayer player = placed(ModBlocks.MANUREBUCKET);
        // The whole stack of 10 goes in, leaving the hand empty.
        Use use = hold(player, new ItemStack(ModItems.MANURE, 10));
        assertTrue(use.hand().m_41619_());
        assertEquals(10, use.block().m_8020_(0).m_41613_());
        List<ItemRenderer.Render> renders = render(ModBlockEntities.MANUREBUCKET);
        assertEquals(1, renders.size());
        assertTrue(renders.get(0).stack().m_150930_(ModItems.MANURE));

        use = hold(player, ItemStack.f_41583_);
        // An empty hand gets all 10 back.
        assertEquals(10, use.hand().m_41613_());
        assertTrue(use.block().m_7983_());
    }

    @Test
    void manureBucketRefusesOtherItemsAndKeepsWhatDoesNotFitInHand() {
        ServerPlayer player = placed(ModBlocks.MANUREBUCKET);
        Use use = hold(player, new ItemStack(Items.f_42405_, 4));
        // Another item is refused: the hand keeps 4 and the block stays empty.
        assertEquals(4, use.hand().m_41613_());
        assertTrue(use.block().m_7983_());
        hold(player, new ItemStack(ModItems.MANURE, 60));
        use = hold(player, new ItemStack(ModItems.MANURE, 10));
        assertEquals(64, use.block().m_8020_(0).m_41613_());
        // 60 stored plus 10 offered is more than the 64 the block ends with, so only 4 go in and 6
        // stay in hand.
        assertEquals(6, use.hand().m_41613_());
    }

    @Test
    void chestOpensTheHostChestMenuWhileOpenSetsOpenAndDropsWhenBroken() {
        // Both chest blocks go through the same checks.
        for (Block block : List.of(ModBlocks.SINGLEDOUBLECHEST, ModBlocks.SINGLEDOUBLECHEST_HALF)) {
            ServerPlayer player = placed(block);
            Level level = player.m_9236_();
            TestGame.use(player, POS);
            ChestMenu menu = assertInstanceOf(ChestMenu.class, player.f_36096_);
            assertSame(level.m_7702_(POS), menu.m_39261_());
            // The player's menu is a chest menu backed by the very block entity at POS, with 54
            // slots.
            assertEquals(54, menu.m_39261_().m_6643_());
            assertTrue(level.m_8055_(POS).m_61143_(SingleDoubleChestBlock.OPEN));
            // While the menu is open, OPEN is set in both the server and the client state.
            assertTrue(Minecraft.m_91087_().f_91073_.m_8055_(POS).m_61143_(SingleDoubleChestBlock.OPEN));

            // An item put in index 53, the last of the 54 slots, must come back among the drops
            // when the block breaks.
            menu.m_38853_(53).m_269060_(new ItemStack(Items.f_42405_, 7));
            TestGame.tick(player, 12);
            // Twelve ticks with the menu still open leave OPEN set.
            assertTrue(level.m_8055_(POS).m_61143_(SingleDoubleChestBlock.OPEN));
            player.m_6915_();
            // OPEN is already cleared right after this call, before any tick.
            assertFalse(level.m_8055_(POS).m_61143_(SingleDoubleChestBlock.OPEN));

            level.m_46961_(POS, false);
            assertEquals(7, lying(level, Items.f_42405_));
        }
    }

    @Test
    void chestScheduledTickClearsOpenOnceNoPlayerHasItsMenu() {
        ServerPlayer player = placed(ModBlocks.SINGLEDOUBLECHEST);
        TestGame.use(player, POS);
        // The player's menu reference is dropped without the call that cleared OPEN above, so
        // clearing is left to the block; six ticks are enough for OPEN to clear.
        player.f_36096_ = null;
        TestGame.tick(player, 6);
        assertFalse(player.m_9236_().m_8055_(POS).m_61143_(SingleDoubleChestBlock.OPEN));
    }
}
