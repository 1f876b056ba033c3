// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/** An animal. It saves what its kind of mob saves; the mod's mixin adds its food here. */
public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    @Override
    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); }

    @Override
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
}
