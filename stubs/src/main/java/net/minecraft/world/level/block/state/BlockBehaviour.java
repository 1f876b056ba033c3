// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.standin.Tags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

/** What every block does unless it says otherwise. */
public abstract class BlockBehaviour {
    private final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { }

    /** The level drops the block entity itself when the block changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }
    public boolean m_6724_(BlockState state) { return properties.randomTicks; }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }

    /** Stand-in: whether breaking the block drops nothing of its own (m_222994_). */
    protected boolean hasNoLootTable() { return properties.noLootTable; }

    /** Block settings, chained. */
    public static class Properties {
        boolean canOcclude = true;
        boolean randomTicks;
        boolean noLootTable;
        public static Properties m_284310_() { return new Properties(); }

        /**
         * Only stops occlusion here; the game's version also turns off collision for the block.
         */
        public Properties m_60910_() { return m_60955_(); }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60977_() {
            randomTicks = true;
            return this;
        }

        public Properties m_222994_() {
            noLootTable = true;
            return this;
        }

        /**
         * The strength is ignored in this stub; the game sets both the break time and the
         * explosion resistance from it.
         */
        public Properties m_60978_(float strength) { return this; }
    }

    /** The shortcuts a block state offers; each asks its block. */
    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
        private BlockState asState() { return (BlockState) this; }
        public Block m_60734_() { return owner(); }
        public boolean m_60713_(Block block) { return owner() == block; }
        public boolean m_204336_(TagKey<Block> tag) { return Tags.contains(tag, BuiltInRegistries.f_256975_.m_7981_(owner())); }
        public boolean m_60795_() { return owner() instanceof AirBlock; }
        public FluidState m_60819_() { return owner().m_5888_(asState()); }
        public boolean m_60823_() { return owner().m_6724_(asState()); }
        public boolean m_155947_() { return owner() instanceof EntityBlock; }
        public BlockState m_60717_(Rotation rotation) { return owner().m_6843_(asState(), rotation); }

        /** An occluding block whose shape is the full cube. */
        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            return ((BlockBehaviour) owner()).properties.canOcclude
                    && owner().m_5940_(asState(), level, pos, CollisionContext.m_82749_()).m_83299_().equals(Shapes.m_83144_().m_83299_());
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) { return owner().m_7898_(asState(), level, pos); }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner().m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
        }

        public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) { owner().m_213898_(asState(), level, pos, random); }
    }
}
