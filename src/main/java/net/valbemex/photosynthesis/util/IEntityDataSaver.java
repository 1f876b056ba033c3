package net.valbemex.photosynthesis.util;

import net.minecraft.nbt.CompoundTag;

/**
 * The mod's own data kept on an entity and saved with it. Every entity has it, through the
 * ModEntity mixin.
 */
public interface IEntityDataSaver {
    CompoundTag getPersistentData();
}
