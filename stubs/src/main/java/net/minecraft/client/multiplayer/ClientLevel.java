// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The client's copy of a level (f_46443_ true). */
public class ClientLevel extends Level {
    /** Stand-in record of the particles shown, each made by the provider registered for its type. */
    public final List<net.minecraft.client.particle.Particle> shown = new ArrayList<>();
    public ClientLevel() { super(true, RandomSource.m_216343_()); }

    @Override
    public void m_7107_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super.m_7107_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
        net.minecraft.client.particle.Particle made = ParticleFactoryRegistry.getInstance().create(particle, this, x, y, z, xSpeed, ySpeed, zSpeed);
        if (made != null) {
            shown.add(made);
        }
    }

    /** The client's animation step around x, y, z: in the stand-in every block of the level animates. */
    public void m_104784_(int x, int y, int z) {
        for (BlockPos pos : new ArrayList<>(blocksView())) {
            BlockState state = m_8055_(pos);
            state.m_60734_().m_214162_(state, this, pos, f_46441_);
        }
    }
}
