/*
 * Plays each processing machine through a test game: a block is placed on stone at POS, its menu
 * is opened, and stacks are shift-clicked in from the first hotbar slot. The server is then
 * ticked, and results are read from the slots of the player's open menu. Client-side checks draw
 * the open screen into a recording GuiGraphics. They also run the client block entity through its
 * registered renderer into the item renderer's recorded list, so progress arrows, item poses and
 * block-state values can be compared. The helpers assume open ran first: slot, count and
 * shiftClick act on the player's current menu, and drawBlock reads the block entity at POS.
 */
package net.valbemex.photosynthesis.processing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.custom.HayRackBlock;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.fluid.ModFluids;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.screen.*;
import net.valbemex.photosynthesis.state.property.ModProperties;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** Drying rack, drying net, cutting board, hay rack, mortar and gravity press, played from the start. */
class ProcessingMachinesTest {
    /**
     * Every test places, opens and draws its machine at this one position, and open turns the
     * block below it into stone first.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    /** Places the machine, opens it and shift-clicks each stack into it from the hotbar. */
    private static ServerPlayer open(Block machine, ItemStack... stacks) {
        ServerPlayer player = TestGame.player();
        player.m_146922_(90); // looking west, so the machine faces east
        // The block below POS becomes stone before placing, so the placement at POS has a block
        // beneath it.
        player.m_9236_().m_46597_(POS.m_7495_(), Blocks.f_50069_.m_49966_());
        TestGame.place(player, POS, new ItemStack(machine));
        // Using the placed block opens its menu; every later shift-click and slot lookup works on
        // that menu.
        TestGame.use(player, POS);
        // Stacks go in the given order, so a tool passed first ends in menu slot 0 and the input
        // in slot 1, as the tool machines' assertions expect.
        for (ItemStack stack : stacks) {
            shiftClick(player, stack);
        }
        return player;
    }

    /** The stack goes into the first hotbar slot and is shift-clicked from there into the machine. */
    private static void shiftClick(ServerPlayer player, ItemStack stack) {
        player.m_150109_().m_6836_(0, stack);
        // The hotbar is taken as the last nine slots of the menu, so size minus nine is the first
        // hotbar slot, where the stack was just put.
        player.f_36096_.m_7648_(player, player.f_36096_.f_38839_.size() - 9);
    }

    /**
     * Menu slot numbers count from the machine's own slots: input (or tool) first, then input,
     * then output, as the tests below read them.
     */
    private static Item slot(ServerPlayer player, int slot) {
        return player.f_36096_.m_38853_(slot).m_7993_().m_41720_();
    }

    private static int count(ServerPlayer player, int slot) {
        return player.f_36096_.m_38853_(slot).m_7993_().m_41613_();
    }

    /** The client's screen drawn once: what it blitted. */
    private static List<GuiGraphics.Blit> drawScreen() {
        // A fresh GuiGraphics holds only this frame's blits, in drawing order; the tests take
        // index 1 as the progress arrow.
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.blits;
    }

    /** The client-side block entity drawn by its registered renderer: the items it drew. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<ItemRenderer.Render> drawBlock(BlockEntityType type) {
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        // The item renderer's recorded list is shared across draws, so it is cleared to hold only
        // this block entity's items.
        items.renders.clear();
        BlockEntityRenderer renderer = BlockEntityRenderers.create(type);
        // The client level's block entity at POS is drawn with an empty buffer source and the
        // other arguments zeroed; each item draw lands in the cleared list.
        renderer.m_6922_(Minecraft.m_91087_().f_91073_.m_7702_(POS), 0, new PoseStack(), new MultiBufferSource() { }, 0, 0);
        return items.renders;
    }

    private static List<Item> drawn(BlockEntityType<?> type) {
        // Reduces each recorded render to its item, keeping draw order, so whole lists such as
        // tool then input can be compared.
        return drawBlock(type).stream().map(r -> r.stack().m_41720_()).toList();
    }

    private static void assertVector(float x, float y, float z, Vector3f actual) {
        // Passes when every component is within 0.001; on failure the message shows the actual
        // vector.
        assertTrue(new Vector3f(x, y, z).equals(actual, 0.001f), "" + actual);
    }

    @Test
    void dryingRackAndNetDryTheirInputShowingArrowAndItemTurnedByFacing() {
        // Each row holds block, block entity type, input item, expected output, screen class,
        // expected item translation and the drawn item's scale; both machines run the same
        // 100-tick path.
        Object[][] machines = {
                {ModBlocks.DRYINGRACK, ModBlockEntities.DRYINGRACK, ModItems.BARLEY, ModBlocks.STRAW_BALE.m_5456_(), DryingRackScreen.class, new Vector3f(0.63f, 0.57f, 0.5f), 0.7f},
                {ModBlocks.DRYINGNET, ModBlockEntities.DRYINGNET, ModItems.PLUM, ModItems.DATE, DryingNetScreen.class, new Vector3f(0.5f, 0.3f, 0.5f), 0.5f}};
        for (Object[] m : machines) {
            // Two inputs go in, so after one is dried one is left in slot 0 while the output lands
            // in slot 1.
            ServerPlayer player = open((Block) m[0], new ItemStack((Item) m[2], 2));
            assertInstanceOf((Class<?>) m[4], Minecraft.m_91087_().f_91080_);
            assertEquals(m[2], slot(player, 0));

            TestGame.tick(player, 50); // half of the recipe's 100 ticks
            GuiGraphics.Blit arrow = drawScreen().get(1);
            // Halfway through, the arrow blit is 11 wide and 16 high, taken from texture point
            // (177, 31).
            assertEquals(List.of(177, 31, 11, 16), List.of(arrow.u(), arrow.v(), arrow.width(), arrow.height()));
            ItemRenderer.Render drawn = drawBlock((BlockEntityType<?>) m[1]).get(0);
            assertEquals(m[2], drawn.stack().m_41720_());
            Vector3f where = (Vector3f) m[5];
            assertVector(where.x, where.y, where.z, drawn.pose().getTranslation(new Vector3f()));
            // facing east: the item's x axis is turned onto -z
            float scale = (float) m[6];
            // A unit x vector must come out as (0, 0, -scale), 0.7 for the rack and 0.5 for the
            // net, so the pose both turns and scales the item.
            assertVector(0, 0, -scale, drawn.pose().transformDirection(new Vector3f(1, 0, 0)));

            // The remaining 50 ticks finish the recipe: slot 0 keeps 1, the output sits in slot 1
            // and is now the first item the renderer draws.
            TestGame.tick(player, 50);
            assertEquals(1, count(player, 0));
            assertEquals(m[3], slot(player, 1));
            assertEquals(m[3], drawBlock((BlockEntityType<?>) m[1]).get(0).stack().m_41720_());
        }
    }

    @Test
    void cuttingBoardCutsWithTheToolKeptAndDrawsItsArrow() {
        // The spud is the tool in slot 0 and the cinnamon log the input in slot 1; the shipped
        // cutting board recipe takes 40 ticks.
        ServerPlayer player = open(ModBlocks.CUTTING_BOARD, new ItemStack(ModItems.BARK_PEELER_SPUD), new ItemStack(ModBlocks.CINNAMON_LOG));
        assertInstanceOf(CuttingBoardScreen.class, Minecraft.m_91087_().f_91080_);

        TestGame.tick(player, 20);
        GuiGraphics.Blit arrow = drawScreen().get(1);
        // The arrow's position is made relative to a 176 by 166 container centred in a 427 by 240
        // window: (427-176)/2 = 125 and (240-166)/2 = 37 are subtracted, so the arrow sits at
        // (103, 27), drawn from texture (176, 0) at 8 by 13.
        assertEquals(List.of(103, 27, 176, 0, 8, 13), List.of(arrow.x() - (427 - 176) / 2, arrow.y() - (240 - 166) / 2, arrow.u(), arrow.v(), arrow.width(), arrow.height()));

        // After the full 40 ticks the tool is still in slot 0, the single log is used up and two
        // raw cinnamon sit in slot 2.
        TestGame.tick(player, 20);
        assertEquals(ModItems.BARK_PEELER_SPUD, slot(player, 0));
        assertEquals(0, count(player, 1));
        assertEquals(ModItems.CINNAMON_RAW, slot(player, 2));
        assertEquals(2, count(player, 2));
    }

    @Test
    void hayRackTurnsGrassIntoHayWithCraftStateEmptyWorkingDone() {
        // Opened empty, the hay rack's craft state reads 0 on the client.
        ServerPlayer player = open(ModBlocks.HAYRACK);
        Level client = Minecraft.m_91087_().f_91073_;
        assertEquals(0, client.m_8055_(POS).m_61143_(HayRackBlock.CRAFT_STATE));
        assertInstanceOf(HayRackScreen.class, Minecraft.m_91087_().f_91080_);

        shiftClick(player, new ItemStack(ModBlocks.GRASS_BALE));
        // One tick is enough for state 1, working, to reach the client level.
        TestGame.tick(player, 1);
        assertEquals(1, client.m_8055_(POS).m_61143_(HayRackBlock.CRAFT_STATE));

        // 200 ticks match the shipped cook time: the bale is then in slot 1, slot 0 is empty and
        // the state is 2, done.
        TestGame.tick(player, 200);
        assertEquals(ModBlocks.HAY_BALE.m_5456_(), slot(player, 1));
        assertEquals(0, count(player, 0));
        assertEquals(2, client.m_8055_(POS).m_61143_(HayRackBlock.CRAFT_STATE));

        player.f_36096_.m_7648_(player, 1); // the player takes the hay
        // With the output slot emptied, the state falls back to 0 within one tick.
        TestGame.tick(player, 1);
        assertEquals(0, client.m_8055_(POS).m_61143_(HayRackBlock.CRAFT_STATE));
    }

    @Test
    void mortarGrindsWithTheToolKeptAndHidesTheInputBehindTheOutput() {
        // The wrench is the tool and two soybeans the input; the shipped mortar recipe takes 40
        // ticks per item.
        ServerPlayer player = open(ModBlocks.MORTAR, new ItemStack(ModItems.WRENCH), new ItemStack(ModItems.SOYBEAN, 2));
        assertInstanceOf(MortarScreen.class, Minecraft.m_91087_().f_91080_);
        // Before grinding, the renderer draws the tool, then the input.
        assertEquals(List.of(ModItems.WRENCH, ModItems.SOYBEAN), drawn(ModBlockEntities.MORTAR));

        TestGame.tick(player, 40);
        assertEquals(ModItems.WRENCH, slot(player, 0));
        assertEquals(1, count(player, 1));
        assertEquals(ModItems.TMR, slot(player, 2));
        // With input and output both present, the output is drawn in the input's place: two items,
        // tool then TMR.
        assertEquals(List.of(ModItems.WRENCH, ModItems.TMR), drawn(ModBlockEntities.MORTAR));

        TestGame.tick(player, 40); // the second one joins the first
        assertEquals(ModItems.WRENCH, slot(player, 0));
        assertEquals(0, count(player, 1));
        // The output count reaches 2, so the second result stacks onto the first instead of
        // waiting.
        assertEquals(2, count(player, 2));
    }

    @Test
    void gravityPressLowersItsWeightInThreeStepsAndPresses() {
        // The maple log sits in slot 0 and the olive in slot 1; the shipped recipe runs 60 ticks.
        ServerPlayer player = open(ModBlocks.GRAVITYPRESS, new ItemStack(ModBlocks.MAPLETREE_LOG), new ItemStack(ModItems.OLIVE));
        assertInstanceOf(GravityPressScreen.class, Minecraft.m_91087_().f_91080_);
        Level client = Minecraft.m_91087_().f_91073_;

        // each step of PROGRESS3 as the client sees it: the weight's height and how many items are drawn
        List<String> steps = new java.util.ArrayList<>();
        // Sixty single ticks record a step only when the text of (PROGRESS3 value, first item's y,
        // item count) changes, so each distinct step appears once, in order.
        for (int i = 0; i < 60; i++) {
            TestGame.tick(player, 1);
            List<ItemRenderer.Render> renders = drawBlock(ModBlockEntities.GRAVITYPRESS);
            // m31 is the pose's y translation in JOML; rounding it to two decimals keeps float
            // noise from producing extra steps.
            String step = client.m_8055_(POS).m_61143_(ModProperties.PROGRESS3) + " at y " + Math.round(renders.get(0).pose().m31() * 100) / 100f + ", " + renders.size() + " items";
            if (steps.isEmpty() || !steps.get(steps.size() - 1).equals(step)) {
                steps.add(step);
            }
        }
        // The first drawn item's y drops from 1.3 to 0.95 to 0.5 while the drawn count falls from
        // three to two, then the state returns to 0 at y 1.3 with three items once the press is
        // done.
        assertEquals(List.of("0 at y 1.3, 3 items", "1 at y 0.95, 2 items", "2 at y 0.5, 2 items", "0 at y 1.3, 3 items"), steps);
        assertEquals(ModBlocks.MAPLETREE_LOG.m_5456_(), slot(player, 0));
        assertEquals(0, count(player, 1));
        assertEquals(ModFluids.OLIVEOIL_BUCKET, slot(player, 2));
    }

    @Test
    void inputWithoutRecipeStaysAndBreakingDropsTheContents() {
        // Every machine is fed dates, which none of their shipped recipes takes as input; tool
        // machines get a wrench first, so the dates go to slot 1.
        Block[] machines = {ModBlocks.DRYINGRACK, ModBlocks.DRYINGNET, ModBlocks.HAYRACK, ModBlocks.CUTTING_BOARD, ModBlocks.MORTAR, ModBlocks.GRAVITYPRESS};
        for (Block machine : machines) {
            boolean tool = machine == ModBlocks.CUTTING_BOARD || machine == ModBlocks.MORTAR || machine == ModBlocks.GRAVITYPRESS;
            ServerPlayer player = tool ? open(machine, new ItemStack(ModItems.WRENCH), new ItemStack(ModItems.DATE, 3))
                    : open(machine, new ItemStack(ModItems.DATE, 3));
            // 200 ticks cover the longest shipped cook time among these machines, the hay rack's,
            // so any match would have finished.
            TestGame.tick(player, 200);
            int in = tool ? 1 : 0;
            assertEquals(3, count(player, in), machine.toString());
            // The slot after the input staying empty shows nothing was produced.
            assertTrue(player.f_36096_.m_38853_(in + 1).m_7993_().m_41619_(), machine.toString());

            // After the block at POS is broken, every item entity in the level is listed by its
            // stack text, expected as the tool, if any, then the three dates.
            player.m_9236_().m_46961_(POS, false);
            List<String> drops = player.m_9236_().entities().stream().filter(e -> e instanceof ItemEntity)
                    .map(e -> ((ItemEntity) e).m_32055_().toString()).toList();
            assertEquals(tool ? List.of("1 " + ModItems.WRENCH, "3 " + ModItems.DATE) : List.of("3 " + ModItems.DATE), drops, machine.toString());
        }
    }

    @Test
    void progressStopsWhenTheOutputCannotTakeMoreAndRestartsWhenTheInputIsTakenOut() {
        // a hay bale does not stack, so a second bale waits while the first is not taken
        ServerPlayer player = open(ModBlocks.HAYRACK, new ItemStack(ModBlocks.GRASS_BALE));
        // The first bale finishes into output slot 1 and stays there.
        TestGame.tick(player, 200);
        shiftClick(player, new ItemStack(ModBlocks.GRASS_BALE));
        // 300 more ticks would be enough for another bale, yet the second grass bale stays in slot
        // 0, the state stays 2 and the client menu reports no crafting.
        TestGame.tick(player, 300);
        assertEquals(1, count(player, 0));
        assertEquals(2, Minecraft.m_91087_().f_91073_.m_8055_(POS).m_61143_(HayRackBlock.CRAFT_STATE));
        assertFalse(((HayRackScreenHandler) Minecraft.m_91087_().f_91074_.f_36096_).isCrafting());

        // drying half-way, then the input is taken out and put back: drying starts over
        player = open(ModBlocks.DRYINGNET, new ItemStack(ModItems.PLUM));
        // 60 of the 100 ticks pass before the plum is shift-clicked out of slot 0.
        TestGame.tick(player, 60);
        player.f_36096_.m_7648_(player, 0);
        TestGame.tick(player, 1);
        assertFalse(((DryingNetScreenHandler) Minecraft.m_91087_().f_91074_.f_36096_).isCrafting());
        // Shift-clicking the last menu slot puts the plum back into the net.
        player.f_36096_.m_7648_(player, player.f_36096_.f_38839_.size() - 1);
        TestGame.tick(player, 60);
        // 60 ticks after putting it back the output is still empty, which shows the earlier 60
        // were lost; 40 more complete the 100.
        assertTrue(player.f_36096_.m_38853_(1).m_7993_().m_41619_());
        TestGame.tick(player, 40);
        assertEquals(ModItems.DATE, slot(player, 1));
    }
}
