// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.*;

/** Stand-in for the game's water and lava (still or flowing form). */
abstract class GameFluid extends FlowingFluid {
    private final boolean water;
    GameFluid(boolean water) { this.water = water; }

    static final class Source extends GameFluid {
        Source(boolean water) { super(water); }

        @Override
        public boolean m_7444_(FluidState state) { return true; }

        @Override
        public int m_7430_(FluidState state) { return 8; }
    }

    static final class Flowing extends GameFluid {
        Flowing(boolean water) { super(water); }

        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state) { return false; }

        @Override
        public int m_7430_(FluidState state) { return state.m_61143_(f_75948_); }
    }

    @Override
    public Fluid m_5615_() { return water ? Fluids.f_76192_ : Fluids.f_76194_; }

    @Override
    public Fluid m_5613_() { return water ? Fluids.f_76193_ : Fluids.f_76195_; }

    @Override
    public boolean m_6212_(Fluid fluid) { return fluid == m_5613_() || fluid == m_5615_(); }

    @Override
    public Item m_6859_() { return water ? Items.f_42447_ : Items.f_42448_; }

    /**
     * Always false in this stub; the game lets water and lava be replaced by another fluid in some
     * cases.
     */
    @Override
    protected boolean m_5486_(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return false; }

    /**
     * Lava's values here are fixed; the game ticks lava faster, lets it find longer slopes and
     * gives it less drop-off in ultra-warm dimensions.
     */
    @Override
    public int m_6718_(LevelReader level) { return water ? 5 : 30; }

    @Override
    protected float m_6752_() { return 100.0F; }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return (water ? Blocks.f_49990_ : Blocks.f_49991_).m_49966_().m_61124_(net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61422_, m_76092_(state));
    }

    @Override
    protected boolean m_6760_(Level level) { return water; }

    @Override
    protected void m_7456_(LevelAccessor level, BlockPos pos, BlockState state) { }

    @Override
    protected int m_6719_(LevelReader level) { return water ? 4 : 2; }

    @Override
    protected int m_6713_(LevelReader level) { return water ? 1 : 2; }
}
