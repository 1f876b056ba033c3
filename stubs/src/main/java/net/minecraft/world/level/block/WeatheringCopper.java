// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.world.level.block.state.BlockState;

/** Copper that weathers: copper, exposed, weathered, oxidized. */
public interface WeatheringCopper {
    /** The state one weathering step back, if there is one. */
    static Optional<BlockState> m_154899_(BlockState state) {
        return Optional.ofNullable(Blocks.WEATHERING.inverse().get(state.m_60734_())).map(block -> block.m_152465_(state));
    }
}
