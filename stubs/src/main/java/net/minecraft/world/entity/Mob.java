// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob. */
public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
}
