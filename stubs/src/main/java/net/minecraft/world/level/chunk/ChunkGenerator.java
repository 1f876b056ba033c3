// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.chunk;

/** A level's world generator; tree growers receive it and need nothing from it. */
public abstract class ChunkGenerator { }
