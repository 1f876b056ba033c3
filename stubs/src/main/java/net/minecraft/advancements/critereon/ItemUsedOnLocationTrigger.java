// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.advancements.critereon;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Advancement trigger: an item used on a block. The stand-in records each trigger. */
public class ItemUsedOnLocationTrigger {
    public final List<Object[]> triggered = new ArrayList<>();
    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) { triggered.add(new Object[]{player, pos, stack.m_41777_()}); }
}
