// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/** What blocks and fluids may do to the level they are in. */
public interface LevelAccessor extends LevelReader, LevelSimulatedReader {
    @Override
    default boolean m_7433_(BlockPos pos, java.util.function.Predicate<net.minecraft.world.level.block.state.BlockState> test) {
        return test.test(m_8055_(pos));
    }

    void m_186460_(BlockPos pos, Block block, int delay);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    void m_7107_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
