/*
 * Adds one lazily created CompoundTag to each entity and carries it through the entity's own save
 * and load under the key "photosynthesis.data". getPersistentData makes the tag on first use. The
 * save hook adds it only once it exists, and the load hook replaces it when the key passes the
 * stored check.
 */
package net.valbemex.photosynthesis.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.valbemex.photosynthesis.util.IEntityDataSaver;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives every entity the mod's persistent data, saved and loaded with the entity's own NBT.
 */
@Mixin(Entity.class)
public abstract class ModEntity implements IEntityDataSaver {
    @Unique
    private CompoundTag persistentData;

    @Override
    public CompoundTag getPersistentData() {
        // Entities that never ask for data keep a null field and so write no key on save.
        if (this.persistentData == null) {
            this.persistentData = new CompoundTag();
        }
        return this.persistentData;
    }

    @Inject(method = "m_20240_", at = @At("HEAD"))
    private void writePersistentData(CompoundTag nbt, CallbackInfoReturnable<CompoundTag> info) {
        if (this.persistentData != null) {
            nbt.m_128365_("photosynthesis.data", this.persistentData);
        }
    }

    @Inject(method = "m_20258_", at = @At("HEAD"))
    private void readPersistentData(CompoundTag nbt, CallbackInfo info) {
        if (nbt.m_128425_("photosynthesis.data", 10)) {
            this.persistentData = nbt.m_128469_("photosynthesis.data");
        }
    }
}
