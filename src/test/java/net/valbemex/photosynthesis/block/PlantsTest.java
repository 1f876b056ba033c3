/*
 * Checks berry bushes, fruit tree leaves with their hanging crops, the tree decorators and a few
 * logs, and finds most of them by reflection over the constants of ModBlocks and Photosynthesis,
 * so new constants with matching name endings join the tests. Each bush or crop is placed in a new
 * level from TestGame.player(), set to a state and then used or checked. harvest() is shared for
 * the ripe case and checks the age reset and the single drop.
 */
package net.valbemex.photosynthesis.block;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.item.ModItems;
import org.junit.jupiter.api.Test;

/** Berry bushes, fruit tree leaves with their bush crops, the tree decorators and the logs. */
class PlantsTest {
    /**
     * At y 64, with ground or leaves placed one block away as each test needs.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** Every ModBlocks constant whose name ends with the suffix, by its name's prefix. */
    private static Map<String, Block> blocks(String suffix) throws IllegalAccessException {
        // A TreeMap keys by prefix in name order, so the loops run in a fixed order;
        // CHERRYTREE_LEAVES, for example, becomes key CHERRYTREE.
        Map<String, Block> found = new TreeMap<>();
        for (Field field : ModBlocks.class.getFields()) {
            // Only the end of the name is matched; a name ending in _BUSHCROP does not end with
            // _BUSH, so those two suffixes never pick the same field.
            if (field.getName().endsWith(suffix)) {
                // field.get(null) reads the static value; a matching field that is not a Block
                // would throw ClassCastException here.
                found.put(field.getName().substring(0, field.getName().length() - suffix.length()), (Block) field.get(null));
            }
        }
        return found;
    }

    private static List<ItemStack> drops(Level level) {
        // Every item entity in the level is included, not only those from the last use, so the
        // count relies on a new level.
        return level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    /** Uses the block at POS at the given age with an empty hand and returns the one stack it drops. */
    private static ItemStack harvest(ServerPlayer player, BlockState ripe) {
        Level level = player.m_9236_();
        level.m_7731_(POS, ripe, 3);
        // The hand is emptied so the use is a plain harvest, with nothing held to apply or place.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Any result but PASS counts as a handled use.
        assertNotEquals(InteractionResult.PASS, TestGame.use(player, POS));
        assertEquals(0, level.m_8055_(POS).m_61143_(SweetBerryBushBlock.f_57244_));
        List<ItemStack> drops = drops(level);
        assertEquals(1, drops.size());
        return drops.get(0);
    }

    @Test
    void berriesPlaceTheirBushWhichHarvestsWhenRipeAndPassesBoneMealBefore() throws Exception {
        Map<String, Block> bushes = blocks("_BUSH");
        // Ten constants end in _BUSH; adding or renaming one changes this count.
        assertEquals(10, bushes.size());
        for (Block bush : bushes.values()) {
            ServerPlayer player = TestGame.player();
            Level level = player.m_9236_();
            level.m_7731_(POS.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
            // The berries are the item that m_7397_ gives for the bush, and placing that item must
            // put this same bush back.
            Item berries = bush.m_7397_(level, POS, bush.m_49966_()).m_41720_();
            TestGame.place(player, POS, new ItemStack(berries));
            assertSame(bush, level.m_8055_(POS).m_60734_());

            // At age 1 bone meal is refused with PASS.
            level.m_7731_(POS, bush.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 1), 3);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_));
            assertEquals(InteractionResult.PASS, TestGame.use(player, POS));

            // At age 3 the bush drops its berries, 2 or 3 of them.
            ItemStack harvested = harvest(player, bush.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 3));
            assertSame(berries, harvested.m_41720_());
            assertTrue(harvested.m_41613_() == 2 || harvested.m_41613_() == 3, bush + " dropped " + harvested.m_41613_());
        }
    }

    @Test
    void bushCropsHangUnderTheirOwnWildLeavesAndDropTheirFruitWhenRipe() throws Exception {
        Map<String, Block> leaves = blocks("_LEAVES");
        Map<String, Block> crops = blocks("_BUSHCROP");
        // 48 leaf constants, and each prefix has a bush crop as well.
        assertEquals(48, leaves.size());
        assertEquals(leaves.keySet(), crops.keySet());
        for (Map.Entry<String, Block> entry : crops.entrySet()) {
            Block crop = entry.getValue();
            Block ownLeaves = leaves.get(entry.getKey());
            ServerPlayer player = TestGame.player();
            Level level = player.m_9236_();
            BlockState state = crop.m_49966_();

            // With the default state of its own leaves one block above, every crop can stay at
            // POS.
            level.m_7731_(POS.m_7494_(), ownLeaves.m_49966_(), 3);
            assertTrue(state.m_60710_(level, POS), entry.getKey());
            level.m_7731_(POS.m_7494_(), ownLeaves.m_49966_().m_61124_(BlockStateProperties.f_61447_, true), 3);
            // The cherry crop takes its own leaves whether or not they are persistent.
            assertEquals(entry.getKey().equals("CHERRYTREE"), state.m_60710_(level, POS), entry.getKey());
            // Leaves of a different tree, APPLETREE for the almond crop and ALMONDTREE for all the
            // others, must not hold it.
            Block otherLeaves = leaves.get(entry.getKey().equals("ALMONDTREE") ? "APPLETREE" : "ALMONDTREE");
            level.m_7731_(POS.m_7494_(), otherLeaves.m_49966_(), 3);
            assertFalse(state.m_60710_(level, POS), entry.getKey());

            // Harvest at age 3 gives the item that m_7397_ names for the crop, 2 or 3 of them.
            ItemStack fruit = harvest(player, state.m_61124_(SweetBerryBushBlock.f_57244_, 3));
            assertSame(crop.m_7397_(level, POS, state).m_41720_(), fruit.m_41720_());
            assertTrue(fruit.m_41613_() == 2 || fruit.m_41613_() == 3);
        }
    }

    @Test
    void decoratorsHangTheirCropUnderAboutOneLeafInFourWithAirBelow() throws Exception {
        int decorators = 0;
        // Decorators are public fields of Photosynthesis ending in _TREE_DECORATOR; for GRAPE the
        // registry path is grape_tree_decorator, the class GrapeTreeDecorator and the crop
        // GRAPETREE_BUSHCROP.
        for (Field field : Photosynthesis.class.getFields()) {
            if (!field.getName().endsWith("_TREE_DECORATOR")) {
                continue;
            }
            decorators++;
            String fruit = field.getName().replace("_TREE_DECORATOR", "");
            assertSame(field.get(null), BuiltInRegistries.TREE_DECORATOR_TYPE.m_7745_(
                    new ResourceLocation("photosynthesis", fruit.toLowerCase() + "_tree_decorator")));
            TreeDecorator decorator = (TreeDecorator) Class.forName("net.valbemex.photosynthesis.world.gen.treedecorators."
                    + fruit.charAt(0) + fruit.substring(1).toLowerCase() + "TreeDecorator").getField("INSTANCE").get(null);
            Block crop = (Block) ModBlocks.class.getField(fruit + "TREE_BUSHCROP").get(null);

            // 400 leaves; every other one has stone below it, the rest air.
            ServerLevel level = new ServerLevel(7L);
            // Leaves at y 70 over a 20 by 20 square; where x + z is even, stone goes at y 69,
            // which is 200 of the 400, and the other 200 have air below.
            Set<BlockPos> leaves = new HashSet<>();
            for (int x = 0; x < 20; x++) {
                for (int z = 0; z < 20; z++) {
                    leaves.add(new BlockPos(x, 70, z));
                    if ((x + z) % 2 == 0) {
                        level.m_7731_(new BlockPos(x, 69, z), Blocks.f_50069_.m_49966_(), 3);
                    }
                }
            }
            Map<BlockPos, BlockState> placed = new HashMap<>();
            // The decorator writes through placed::put into the map, not the level, so the check
            // below still sees the level as it was before decoration; seed 3 gives the same rolls
            // on every run.
            decorator.m_214187_(new TreeDecorator.Context(level, placed::put, RandomSource.m_216335_(3L), Set.of(), leaves, Set.of()));

            for (Map.Entry<BlockPos, BlockState> hung : placed.entrySet()) {
                assertSame(crop.m_49966_(), hung.getValue());
                // Each hung crop must be in its default state, with one of the leaves directly
                // above it and air directly below it.
                assertTrue(leaves.contains(hung.getKey().m_7494_()));
                assertTrue(level.m_8055_(hung.getKey()).m_60795_(), fruit + " hung a crop over stone");
            }
            // About one in four of the 200 leaves with air below, near 50, is expected; the bounds
            // 21 to 119 allow for each decorator's draw.
            assertTrue(placed.size() > 20 && placed.size() < 120, fruit + " hung " + placed.size() + " of 200");
        }
        // 15 matches the fruits that StartTest checks as registered.
        assertEquals(15, decorators);
    }

    @Test
    void extractorLogsAndLeavesAreBlocks() {
        // Each of the four logs must be a RotatedPillarBlock with a registry key, and the walnut
        // leaves must be a LeavesBlock.
        for (Block log : List.of(ModBlocks.MAPLETREE_LOG, ModBlocks.RUBBERTREE_LOG, ModBlocks.STRIPPED_RUBBERTREE_LOG, ModBlocks.CINNAMON_LOG)) {
            assertTrue(log instanceof RotatedPillarBlock);
            assertTrue(BuiltInRegistries.f_256975_.m_7981_(log) != null);
        }
        assertTrue(ModBlocks.WALNUTTREE_LEAVES instanceof LeavesBlock);
    }
}
