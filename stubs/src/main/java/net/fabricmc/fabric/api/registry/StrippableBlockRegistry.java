// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.registry;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.level.block.*;

/** Adds axe strip mappings; both blocks need the axis property. */
public final class StrippableBlockRegistry {
    public static void register(Block input, Block stripped) {
        if (!input.m_49966_().m_61138_(RotatedPillarBlock.f_55923_)) {
            throw new IllegalArgumentException("Input block is missing required property: axis");
        }
        if (!stripped.m_49966_().m_61138_(RotatedPillarBlock.f_55923_)) {
            throw new IllegalArgumentException("Stripped block is missing required property: axis");
        }
        AxeItem.f_150683_.put(input, stripped);
    }
}
