/*
 * Exercises the bark peeler, the bale tooltips and every fluid set in ModFluids. The peeler tests
 * apply the spud to a block at POS through a block hit and then check the new block, the spud's
 * damage and the item entities dropped. The bale test reads the last tooltip line at a given
 * damage. The fluid test finds each fluid's still, flowing, block and bucket fields by reflection
 * and checks how they are linked and how fluid amounts map to block levels.
 */
package net.valbemex.photosynthesis.item;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.fluid.ModFluids;
import org.junit.jupiter.api.Test;

/** The bark peeler, the bale tooltips and the fluids with their buckets and blocks. */
class ToolsBalesFluidsTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static InteractionResult peel(ServerPlayer player, ItemStack spud) {
        player.m_21008_(InteractionHand.MAIN_HAND, spud);
        // Aims at the centre of POS on its north face, as a click on the block would.
        return spud.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(POS), Direction.NORTH, POS, false)));
    }

    @Test
    void barkPeelerStripsLogsForBarkScrapesAndUnwaxesCopperAndPassesOtherwise() {
        Map<Block, Item> barkByLog = Map.of(Blocks.f_49999_, ModItems.BARK_OAK, Blocks.f_50001_, ModItems.BARK_BIRCH,
                Blocks.f_50000_, ModItems.BARK_SPRUCE, Blocks.f_50002_, ModItems.BARK_JUNGLE, Blocks.f_50003_, ModItems.BARK_ACACIA,
                Blocks.f_50004_, ModItems.BARK_DARK_OAK, ModBlocks.CINNAMON_LOG, ModItems.CINNAMON_RAW);
        for (Map.Entry<Block, Item> entry : barkByLog.entrySet()) {
            ServerPlayer player = TestGame.player();
            Level level = player.m_9236_();
            // The log is set on the X axis so the test can check the stripped block keeps it.
            level.m_7731_(POS, entry.getKey().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X), 3);
            ItemStack spud = new ItemStack(ModItems.BARK_PEELER_SPUD);
            // Any result but PASS counts as handled.
            assertNotEquals(InteractionResult.PASS, peel(player, spud));

            assertNotSame(entry.getKey(), level.m_8055_(POS).m_60734_());
            assertEquals(Direction.Axis.X, level.m_8055_(POS).m_61143_(RotatedPillarBlock.f_55923_));
            // Each peel costs one damage and drops a single stack of one or two bark items,
            // matching the log.
            assertEquals(1, spud.m_41773_());
            List<ItemStack> drops = level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
            assertEquals(1, drops.size());
            assertSame(entry.getValue(), drops.get(0).m_41720_());
            assertTrue(drops.get(0).m_41613_() == 1 || drops.get(0).m_41613_() == 2);
        }
        // One player and level serve the three checks below, each overwriting POS in turn.
        ServerPlayer player = TestGame.player();
        Level level = player.m_9236_();
        assertSame(ModBlocks.STRIPPED_CINNAMON_LOG, stripped(player, ModBlocks.CINNAMON_LOG));
        assertSame(Blocks.f_152504_, stripped(player, Blocks.f_152503_));
        assertSame(Blocks.f_152504_, stripped(player, Blocks.f_152571_));

        // Stone is not peelable: PASS, block unchanged and no damage.
        level.m_7731_(POS, Blocks.f_50069_.m_49966_(), 3);
        ItemStack spud = new ItemStack(ModItems.BARK_PEELER_SPUD);
        assertEquals(InteractionResult.PASS, peel(player, spud));
        assertSame(Blocks.f_50069_, level.m_8055_(POS).m_60734_());
        assertEquals(0, spud.m_41773_());
    }

    private static Block stripped(ServerPlayer player, Block block) {
        player.m_9236_().m_7731_(POS, block.m_49966_(), 3);
        peel(player, new ItemStack(ModItems.BARK_PEELER_SPUD));
        return player.m_9236_().m_8055_(POS).m_60734_();
    }

    private static String lastTooltipLine(Block bale, int damage) {
        ItemStack stack = new ItemStack(bale.m_5456_());
        // Damage is set directly to choose the share shown.
        stack.m_41721_(damage);
        // Called with no player, so the tooltip must not need one.
        List<net.minecraft.network.chat.Component> lines = stack.m_41651_(null, () -> false);
        return lines.get(lines.size() - 1).getString();
    }

    @Test
    void balesShowRemainingShareAndTheWrappedBaleItsDamageShare() {
        for (Block bale : List.of(ModBlocks.GRASS_BALE, ModBlocks.STRAW_BALE, ModBlocks.HAY_BALE)) {
            // Damage 25 reads as 75% remaining on the plain bales.
            assertEquals("Remaining: 75%", lastTooltipLine(bale, 25));
        }
        // The wrapped bale shows the damage share itself.
        assertEquals("Fermented: 25%", lastTooltipLine(ModBlocks.WRAPPED_GRASS_BALE, 25));
    }

    @Test
    void bucketsPlaceTheirSourceBlockWhoseLevelFollowsTheFluidState() throws Exception {
        int fluids = 0;
        // Scans public fields for STILL_ names and builds the matching FLOWING_, _BLOCK and
        // _BUCKET names. A fluid missing any of these throws NoSuchFieldException and fails the
        // test.
        for (Field field : ModFluids.class.getFields()) {
            if (!field.getName().startsWith("STILL_")) {
                continue;
            }
            fluids++;
            String name = field.getName().substring("STILL_".length());
            FlowingFluid still = (FlowingFluid) field.get(null);
            FlowingFluid flowing = (FlowingFluid) ModFluids.class.getField("FLOWING_" + name).get(null);
            Block block = (Block) ModFluids.class.getField(name + "_BLOCK").get(null);
            BucketItem bucket = (BucketItem) ModFluids.class.getField(name + "_BUCKET").get(null);
            assertSame(bucket, still.m_6859_());
            assertSame(flowing, still.m_5615_());

            ServerPlayer player = TestGame.player();
            // The bucket places its fluid with no hit result given.
            assertTrue(bucket.m_142073_(player, player.m_9236_(), POS, null));
            assertEquals(block.m_49966_().m_61124_(BlockStateProperties.f_61422_, 0), player.m_9236_().m_8055_(POS));
            // Flowing amount 3 becomes block level 5, that is 8 − 3.
            assertEquals(5, flowing.m_75953_(3, false).m_76188_().m_61143_(BlockStateProperties.f_61422_));

            // The source is amount 8 and counts as a source; flowing amount 3 does not.
            assertEquals(8, still.m_76145_().m_76186_());
            assertTrue(still.m_76145_().m_76170_());
            assertEquals(3, flowing.m_75953_(3, false).m_76186_());
            assertFalse(flowing.m_75953_(3, false).m_76170_());
        }
        // Exactly ten still fluids are expected, so adding or removing one needs this count
        // changed.
        assertEquals(10, fluids);
    }
}
