package net.valbemex.photosynthesis.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.valbemex.photosynthesis.util.getCustomVarsPassiveEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Food for the animals the feeding trough feeds. A new animal is hungry (0); the max is twice the
 * 16800 a cow, goat, pig or horse eats at once, so a chicken's 33600 fits too.
 */
@Mixin(Animal.class)
public abstract class ModAnimal implements getCustomVarsPassiveEntity {

    @Unique
    private int mod_Food;

    @Override
    public int getMod_Food() {
        return mod_Food;
    }

    @Override
    public int getMod_Food_max() {
        return 33600;
    }

    @Override
    public void setMod_Food(int food) {
        mod_Food = food;
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    private void saveMod_Food(CompoundTag nbt, CallbackInfo ci) {
        nbt.m_128405_("photosynthesis.mod_food", mod_Food);
    }

    @Inject(method = "m_7378_", at = @At("TAIL"))
    private void loadMod_Food(CompoundTag nbt, CallbackInfo ci) {
        mod_Food = nbt.m_128451_("photosynthesis.mod_food");
    }
}
