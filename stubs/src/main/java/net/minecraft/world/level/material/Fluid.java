// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/** A fluid; its states come from m_7180_ when it is made. */
public abstract class Fluid {
    private final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        m_7180_(builder);
        this.stateDefinition = builder.build(FluidState::new);
        this.defaultFluidState = stateDefinition.m_61090_();
    }

    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) { }
    public final FluidState m_76145_() { return defaultFluidState; }
    public boolean m_6212_(Fluid fluid) { return fluid == this; }

    public abstract Item m_6859_();

    protected abstract boolean m_5486_(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction);

    public abstract int m_6718_(LevelReader level);

    protected abstract float m_6752_();

    protected abstract BlockState m_5804_(FluidState state);

    public abstract boolean m_7444_(FluidState state);

    public abstract int m_7430_(FluidState state);
}
