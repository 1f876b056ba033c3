// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.chunk;

/** A level's chunks; the stand-in level holds its blocks itself. */
public abstract class ChunkSource { }
