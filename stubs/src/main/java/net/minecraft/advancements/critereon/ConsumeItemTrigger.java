// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.advancements.critereon;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Advancement trigger: an item consumed. The stand-in records each trigger. */
public class ConsumeItemTrigger {
    public final List<Object[]> triggered = new ArrayList<>();
    public void m_23682_(ServerPlayer player, ItemStack stack) { triggered.add(new Object[]{player, stack.m_41777_()}); }
}
