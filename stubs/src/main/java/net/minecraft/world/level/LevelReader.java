// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluids;

/** Reads a level. */
public interface LevelReader extends BlockAndTintGetter {
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    default boolean m_46801_(BlockPos pos) { return m_6425_(pos).m_76152_().m_6212_(Fluids.f_76193_); }
    default int m_46803_(BlockPos pos) { return m_45524_(pos, 0); }
}
