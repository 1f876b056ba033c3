// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;

/** Adds blocks around a tree that has just been placed. */
public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> m_6663_();

    public abstract void m_214187_(Context context);

    /** The tree a decorator works on: its level, a block setter, the random, and its leaves. */
    public static final class Context {
        private final LevelSimulatedReader level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;
        private final List<BlockPos> leaves;

        public Context(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random, Set<BlockPos> logs, Set<BlockPos> leaves, Set<BlockPos> roots) {
            this.level = level;
            this.decorationSetter = decorationSetter;
            this.random = random;
            this.leaves = new ArrayList<>(leaves);
            this.leaves.sort(Comparator.comparingInt(BlockPos::m_123342_));
        }

        public void m_226061_(BlockPos pos, BlockState state) { decorationSetter.accept(pos, state); }
        public boolean m_226059_(BlockPos pos) { return level.m_7433_(pos, BlockState::m_60795_); }
        public RandomSource m_226067_() { return random; }

        /** The leaves, lowest first. */
        public List<BlockPos> m_226069_() { return leaves; }
    }
}
