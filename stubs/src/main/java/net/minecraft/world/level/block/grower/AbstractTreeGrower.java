// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

/** Grows a sapling into a plain tree: a trunk of five logs under a crown of leaves. */
public abstract class AbstractTreeGrower {
    private final Block log;
    private final Block leaves;

    protected AbstractTreeGrower(Block log, Block leaves) {
        this.log = log;
        this.leaves = leaves;
    }

    /**
     * The game places a configured tree feature picked with the random; this stub always builds
     * one fixed shape, ignoring generator, state and random.
     */
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        for (int y = 1; y <= 5; y++) {
            if (!level.m_46859_(pos.m_6630_(y))) {
                return false;
            }
        }
        for (int y = 0; y < 5; y++) {
            level.m_7731_(pos.m_6630_(y), log.m_49966_(), 19);
        }
        for (int y = 3; y <= 5; y++) {
            int radius = y == 5 ? 1 : 2;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos at = pos.m_7918_(x, y, z);
                    if (Math.abs(x) + Math.abs(z) < 2 * radius && level.m_46859_(at)) {
                        level.m_7731_(at, leaves.m_49966_(), 19);
                    }
                }
            }
        }
        return true;
    }
}
