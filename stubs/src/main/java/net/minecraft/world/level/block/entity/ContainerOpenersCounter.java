// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Counts the players who have a container open: the first opening and the last closing are
 * signalled, and while it is open the block gets a scheduled tick every 5 ticks to count again.
 */
public abstract class ContainerOpenersCounter {
    private int openCount;

    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);

    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);

    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);

    protected abstract boolean m_142718_(Player player);

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount++;
        if (old == 0) {
            m_142292_(level, pos, state);
            level.m_186460_(pos, state.m_60734_(), 5);
        }
        m_142148_(level, pos, state, old, openCount);
    }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount--;
        if (openCount == 0) {
            m_142289_(level, pos, state);
        }
        m_142148_(level, pos, state, old, openCount);
    }

    /** Counts again the players near pos whose open menu is over this container. */
    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        int old = openCount;
        openCount = level.m_6443_(Player.class, new AABB(pos).m_82400_(5.0), this::m_142718_).size();
        if (old == 0 && openCount > 0) {
            m_142292_(level, pos, state);
        } else if (old > 0 && openCount == 0) {
            m_142289_(level, pos, state);
        }
        if (old != openCount) {
            m_142148_(level, pos, state, old, openCount);
        }
        if (openCount > 0) {
            level.m_186460_(pos, state.m_60734_(), 5);
        }
    }
}
