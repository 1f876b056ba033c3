// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;

/** Enchantment queries; the stand-in has no enchantments. */
public class EnchantmentHelper {
    public static boolean m_44938_(LivingEntity entity) { return false; }
}
