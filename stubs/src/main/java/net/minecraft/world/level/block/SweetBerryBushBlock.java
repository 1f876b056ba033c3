// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.*;

/** A berry bush ageing 0 to 3. */
public class SweetBerryBushBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_57244_ = IntegerProperty.m_61631_("age", 0, 3);
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3, 0, 3, 13, 8, 13);
    private static final VoxelShape MID_GROWTH_SHAPE = Block.m_49796_(1, 0, 1, 15, 16, 15);

    public SweetBerryBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_57244_, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int age = state.m_61143_(f_57244_);
        return age == 0 ? SAPLING_SHAPE : age < 3 ? MID_GROWTH_SHAPE : super.m_5940_(state, level, pos, context);
    }

    @Override
    public boolean m_6724_(BlockState state) { return state.m_61143_(f_57244_) < 3; }

    /** One in five random ticks grows the bush one age, in light of 9 or more above it. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(f_57244_);
        if (age < 3 && random.m_188503_(5) == 0 && level.m_45524_(pos.m_7494_(), 0) >= 9) {
            // Here only the new age is set, unlike Minecraft, which also sends a block-change game
            // event with the new state.
            level.m_7731_(pos, state.m_61124_(f_57244_, age + 1), 2);
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return state.m_61143_(f_57244_) < 3; }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(f_57244_, Math.min(3, state.m_61143_(f_57244_) + 1)), 2);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_57244_); }
}
