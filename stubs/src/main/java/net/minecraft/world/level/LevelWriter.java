// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level;

/** Changes a level. Flags: 1 neighbours, 2 clients, 4 no re-render, 16 no shape updates, 32 no drops. */
public interface LevelWriter {
}
