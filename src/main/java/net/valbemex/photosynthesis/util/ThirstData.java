package net.valbemex.photosynthesis.util;

import net.minecraft.nbt.CompoundTag;

/**
 * A player's thirst and thirst saturation, kept in the player's persistent data.
 */
public class ThirstData {

    public static void addThirst(IEntityDataSaver player, int amount) {
        CompoundTag nbt = player.getPersistentData();
        nbt.m_128405_("thirst", nbt.m_128451_("thirst") + amount);
    }

    public static void addThirstSaturation(IEntityDataSaver player, int amount) {
        CompoundTag nbt = player.getPersistentData();
        nbt.m_128405_("thirst_saturation", nbt.m_128451_("thirst_saturation") + amount);
    }
}
