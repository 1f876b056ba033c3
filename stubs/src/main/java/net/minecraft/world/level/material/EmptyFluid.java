// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** No fluid. */
public class EmptyFluid extends Fluid {
    @Override
    public Item m_6859_() { return Items.f_41852_; }

    @Override
    protected boolean m_5486_(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return true; }

    @Override
    public int m_6718_(LevelReader level) { return 0; }

    @Override
    protected float m_6752_() { return 0; }

    @Override
    protected BlockState m_5804_(FluidState state) { return Blocks.f_50016_.m_49966_(); }

    @Override
    public boolean m_7444_(FluidState state) { return false; }

    @Override
    public int m_7430_(FluidState state) { return 0; }
}
