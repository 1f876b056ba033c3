// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.world.phys.AABB;

/** An immutable block position. */
public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_5484_(Direction direction, int distance) {
        return m_7918_(direction.m_122429_() * distance, direction.m_122430_() * distance, direction.m_122431_() * distance);
    }

    public BlockPos m_121945_(Direction direction) { return m_5484_(direction, 1); }
    public BlockPos m_7494_() { return m_6630_(1); }
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }

    /** Every position of the box, corners included. */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        // Minecraft hands out one mutable position reused at each step, x fastest then y then z;
        // this gives new positions, x fastest then z then y.
        List<BlockPos> list = new ArrayList<>();
        for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++) {
            for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) {
                for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++) {
                    list.add(new BlockPos(x, y, z));
                }
            }
        }
        return list;
    }

    /** The positions of the blocks the box touches. */
    public static Stream<BlockPos> m_121921_(AABB box) {
        List<BlockPos> list = new ArrayList<>();
        m_121940_(m_274561_(box.f_82288_, box.f_82289_, box.f_82290_), m_274561_(box.f_82291_, box.f_82292_, box.f_82293_)).forEach(list::add);
        return list.stream();
    }
}
