// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.*;

/** The server level's chunk source, handing out its generator. */
public class ServerChunkCache {
    private final ChunkGenerator generator = new ChunkGenerator() {
    };
    public ChunkGenerator m_8481_() { return generator; }
}
