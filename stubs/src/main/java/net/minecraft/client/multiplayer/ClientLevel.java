// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkSource;

/** The client's copy of a level (f_46443_ true). */
public class ClientLevel extends Level {
    private final ChunkSource chunkSource = new ChunkSource() {
    };
    public ClientLevel() { super(true, RandomSource.m_216343_()); }

    @Override
    public ChunkSource m_7726_() { return chunkSource; }
}
