// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** What world generation may ask of a level. */
public interface LevelSimulatedReader {
    boolean m_7433_(BlockPos pos, Predicate<BlockState> test);
}
