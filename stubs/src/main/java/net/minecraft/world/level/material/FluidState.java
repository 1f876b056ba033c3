// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.material;

import java.util.Map;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

/** One state of a fluid. */
public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
    public Fluid m_76152_() { return owner(); }
    public boolean m_76170_() { return owner().m_7444_(this); }
    public int m_76186_() { return owner().m_7430_(this); }
    public BlockState m_76188_() { return owner().m_5804_(this); }
}
