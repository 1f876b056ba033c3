// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/** A crop on farmland, ageing 0 to 7 in light. */
public class CropBlock extends BushBlock implements BonemealableBlock {
    private static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter level, BlockPos pos) { return floor.m_60713_(Blocks.f_50093_); }
    protected IntegerProperty m_7959_() { return AGE; }
    public int m_7419_() { return 7; }
    public int m_52305_(BlockState state) { return state.m_61143_(m_7959_()); }
    public BlockState m_52289_(int age) { return m_49966_().m_61124_(m_7959_(), age); }
    private boolean isMaxAge(BlockState state) { return m_52305_(state) >= m_7419_(); }

    @Override
    public boolean m_6724_(BlockState state) { return !isMaxAge(state); }

    /** In light of 9 or more, one in 26 random ticks grows the crop one age. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = m_52305_(state);
        // Here a ripe-enough crop always grows at fixed 1-in-26 odds, unlike Minecraft, which
        // draws against 25 divided by a growth speed taken from the farmland and crops around it,
        // plus one.
        if (level.m_45524_(pos, 0) >= 9 && age < m_7419_() && random.m_188503_(26) == 0) {
            level.m_7731_(pos, m_52289_(age + 1), 2);
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Here only light of 8 or more lets the crop stay, unlike Minecraft, where a crop that can
        // see the sky also survives.
        return level.m_45524_(pos, 0) >= 8 && super.m_7898_(state, level, pos);
    }

    protected ItemLike m_6404_() { return Items.f_41852_; }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_6404_()); }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return !isMaxAge(state); }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    /** Bone meal adds 2 to 5 ages, up to the last. */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, m_52289_(Math.min(m_7419_(), m_52305_(state) + 2 + random.m_188503_(4))), 2);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(AGE); }
}
