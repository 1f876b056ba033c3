// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

/** Sugar cane: grows up to three high beside water, a block every 16 random ticks. */
public class SugarCaneBlock extends Block {
    public static final IntegerProperty f_57164_ = BlockStateProperties.f_61410_;
    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 16, 14);

    protected SugarCaneBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_57164_, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_46859_(pos.m_7494_())) {
            int height = 1;
            while (level.m_8055_(pos.m_6625_(height)).m_60713_(this)) {
                height++;
            }
            if (height < 3) {
                int age = state.m_61143_(f_57164_);
                if (age == 15) {
                    level.m_46597_(pos.m_7494_(), m_49966_());
                    level.m_7731_(pos, state.m_61124_(f_57164_, 0), 4);
                } else {
                    level.m_7731_(pos, state.m_61124_(f_57164_, age + 1), 4);
                }
            }
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (!state.m_60710_(level, pos)) {
            level.m_186460_(pos, this, 1);
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    /** On sugar cane, or on dirt with water beside that dirt. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        if (below.m_60713_(this)) {
            return true;
        }
        // Here the floor passes only through this one tag, and only water beside it counts, unlike
        // Minecraft, which also accepts sand and red sand as a floor and frosted ice beside it.
        if (below.m_204336_(BlockTags.f_144274_)) {
            for (Direction direction : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
                if (level.m_46801_(pos.m_7495_().m_121945_(direction))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_57164_); }
}
