// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/** A plant: it stands on a floor it accepts, and breaks when that is gone. */
public class BushBlock extends Block {
    protected BushBlock(BlockBehaviour.Properties properties) { super(properties); }

    /** Called with the floor's state and position. */
    protected boolean m_6266_(BlockState floor, BlockGetter level, BlockPos pos) {
        return floor.m_204336_(BlockTags.f_144274_) || floor.m_60713_(Blocks.f_50093_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }
}
