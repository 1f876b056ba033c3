/*
 * Uses the milk glass and the water bladder the way a player does. Each test right-clicks through
 * the server player's use path, advances ticks until the drink or fill completes, then reads
 * thirst values from the player's persistent data, item damage, the held stack, messages and
 * sounds. A final pass repeats the use on the client player to show nothing happens there.
 */
package net.valbemex.photosynthesis.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.util.IEntityDataSaver;
import org.junit.jupiter.api.Test;

/** The glass of milk and the leather water bladder, used as a player uses them. */
class DrinksTest {

    /** The player right-clicks the air with the stack in the main hand. */
    private static InteractionResult use(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Runs the item use through the server player's f_8941_, as a real right-click would.
        return player.f_8941_.m_6261_(player, player.m_9236_(), stack, InteractionHand.MAIN_HAND);
    }

    private static int data(Player player, String key) {
        // Thirst values live as ints in the persistent data that IEntityDataSaver exposes.
        return ((IEntityDataSaver) player).getPersistentData().m_128451_(key);
    }

    @Test
    void drinkingTheGlassOfMilkQuenchesThirstClearsEffectsAndLeavesTheGlass() {
        ServerPlayer player = TestGame.player();
        // A harmful effect with no special behaviour, lasting 600 ticks, for the milk to clear.
        player.m_7292_(new MobEffectInstance(new MobEffect(MobEffectCategory.HARMFUL, 0) { }, 600));
        ItemStack glass = new ItemStack(ModItems.DRINKING_GLASS_MILK);
        assertEquals(InteractionResult.CONSUME, use(player, glass));
        // After 31 ticks the drink is still going and thirst is unchanged; the 32nd tick completes
        // it.
        TestGame.tick(player, 31);
        assertEquals(0, data(player, "thirst"));
        TestGame.tick(player, 1);
        assertEquals(3, data(player, "thirst"));
        assertEquals(120, data(player, "thirst_saturation"));
        assertTrue(player.m_21220_().isEmpty());
        // The same stack stays in hand with one use spent.
        assertSame(glass, player.m_21205_());
        assertEquals(1, glass.m_41773_());

        List<String> tooltip = glass.m_41651_(player, () -> false).stream().map(Component::getString).toList();
        assertEquals(List.of("\ue001\ue001\ue001", "\ue002\ue002", "uses: 3/4", "Clears all effects"), tooltip.subList(1, 5));

        ServerPlayer loaded = TestGame.player();
        // Saving to a tag and loading into a fresh player keeps both thirst values.
        loaded.m_20258_(player.m_20240_(new CompoundTag()));
        assertEquals(3, data(loaded, "thirst"));
        assertEquals(120, data(loaded, "thirst_saturation"));

        for (int sip = 2; sip <= 4; sip++) {
            use(player, player.m_21205_());
            TestGame.tick(player, 32);
        }
        // Four sips at 3 each give 12; after the last use the glass becomes a single f_42590_.
        assertEquals(12, data(player, "thirst"));
        assertTrue(player.m_21205_().m_150930_(Items.f_42590_));
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void theBladderFillsNearWaterWithACooldownAndWearsOutDirty() {
        ServerPlayer player = TestGame.player();
        // The block set one step from the player counts as water nearby.
        player.m_9236_().m_7731_(new BlockPos(1, 0, 0), Blocks.f_49990_.m_49966_(), 3);
        ItemStack bladder = new ItemStack(ModItems.LEATHER_WATER_BLADDER);
        assertEquals(InteractionResult.CONSUME, use(player, bladder));
        TestGame.tick(player, 5);
        player.m_21253_();
        // Filling costs one point of damage.
        assertEquals(1, bladder.m_41773_());

        // Straight after filling, a cooldown makes the next use pass without starting.
        assertEquals(InteractionResult.PASS, use(player, bladder));
        assertFalse(player.m_6117_());
        TestGame.tick(player, 40);
        // At damage 9, one more fill swaps the held item for the dirty bladder, plays f_11781_ and
        // sends no message.
        bladder.m_41721_(9);
        assertEquals(InteractionResult.CONSUME, use(player, bladder));
        player.m_21253_();
        assertTrue(player.m_21205_().m_150930_(ModItems.LEATHER_WATER_BLADDER_DIRTY));
        assertEquals(SoundEvents.f_11781_, player.m_9236_().sounds.get(0).sound());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void awayFromWaterTheBladderOnlyComplainsAndOnlyServerPlayersDrinkOrFill() {
        ServerPlayer player = TestGame.player();
        // Two steps away is already too far for the bladder.
        player.m_9236_().m_7731_(new BlockPos(2, 0, 0), Blocks.f_49990_.m_49966_(), 3);
        ItemStack bladder = new ItemStack(ModItems.LEATHER_WATER_BLADDER);
        use(player, bladder);
        player.m_21253_();
        // A failed fill spends nothing and only sends a red "No water nearby" line.
        assertEquals(0, bladder.m_41773_());
        assertEquals("No water nearby", player.messages.get(0).getString());
        assertTrue(((MutableComponent) player.messages.get(0)).m_7383_().formats().contains(ChatFormatting.RED));
        // The bladder stays the inventory's only stack; nothing is added.
        assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count());

        Player client = Minecraft.m_91087_().f_91074_;
        // On the client player both drinks pass, start no use and leave no cooldown.
        for (ItemStack stack : new ItemStack[] {new ItemStack(ModItems.DRINKING_GLASS_MILK), new ItemStack(ModItems.LEATHER_WATER_BLADDER)}) {
            client.m_21008_(InteractionHand.MAIN_HAND, stack);
            assertEquals(InteractionResult.PASS, stack.m_41682_(client.m_9236_(), client, InteractionHand.MAIN_HAND).m_19089_());
            assertFalse(client.m_6117_());
        }
        assertFalse(client.m_36335_().m_41519_(ModItems.LEATHER_WATER_BLADDER));
    }
}
