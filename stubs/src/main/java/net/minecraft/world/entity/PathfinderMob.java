// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob that finds its way. */
public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
