// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** How a server player acts on the world: here, using the held item (a right click in the air). */
public class ServerPlayerGameMode {
    /** Nothing happens while the item cools down; otherwise the item is used and what it gives back goes into the hand. */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        if (result.m_19095_() != stack) {
            player.m_21008_(hand, result.m_19095_());
        }
        return result.m_19089_();
    }
}
