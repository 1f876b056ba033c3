// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;
import org.jetbrains.annotations.Nullable;

/**
 * A level held in maps: block states (air where none is set), block entities, entities, light
 * (settable, whole level or per position), time, and a record of the sounds and particles it was
 * asked for.
 */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final Map<BlockPos, int[]> lightAt = new HashMap<>();
    private int skyLight = 15;
    private int blockLight = 0;
    protected long dayTime;
    protected long gameTime;
    private RecipeManager recipeManager;
    private final DamageSources damageSources = new DamageSources();
    /** Stand-in record of what was played and shown, in order. */
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public record Sound(SoundEvent sound) { }
    public record Particle(ParticleOptions particle) { }
    protected record ScheduledTick(BlockPos pos, Block block, long due) { }

    protected Level(boolean clientSide, RandomSource random) {
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
    }

    public boolean m_5776_() { return f_46443_; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    @Override
    public @Nullable BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Positions holding a block other than air. */
    protected java.util.Set<BlockPos> blocksView() { return blocks.keySet(); }

    /** Stand-in helper: every block entity of the level. */
    public List<BlockEntity> blockEntities() { return new ArrayList<>(blockEntities.values()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }

    /**
     * Sets the state. When the block changes, the old block's onRemove runs (server side), its
     * block entity goes, and the new block's entity is made; when only the state changes, the
     * block entity stays and gets the new state. Neighbours then update their shapes.
     */
    protected boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        boolean blockChanged = old.m_60734_() != state.m_60734_();
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
        }
        if (blockChanged) {
            BlockEntity removed = blockEntities.remove(pos);
            if (removed != null) {
                removed.m_7651_();
            }
        }
        if (!f_46443_ && blockChanged) {
            state.m_60734_().m_6807_(state, this, pos, old, (flags & 64) != 0);
        }
        if (m_8055_(pos) != state) {
            return true;
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity != null) {
                    blockEntity.m_142339_(this);
                    blockEntities.put(pos, blockEntity);
                }
            } else {
                blockEntity.m_155250_(state);
            }
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    if (updated.m_60795_() && !neighbour.m_60795_()) {
                        destroyBlock(neighbourPos, (flags & 32) == 0, recursionLeft - 1);
                    } else {
                        setBlock(neighbourPos, updated, flags & ~32, recursionLeft - 1);
                    }
                }
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return destroyBlock(pos, dropBlock, 512); }

    private boolean destroyBlock(BlockPos pos, boolean dropBlock, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (dropBlock) {
            Block.m_49892_(state, this, pos, m_7702_(pos));
        }
        return setBlock(pos, m_6425_(pos).m_76188_(), 3, recursionLeft);
    }

    /**
     * Does nothing here, and setBlock never notifies neighbours either, while the game calls
     * neighborChanged on the six surrounding blocks.
     */
    public void m_46717_(BlockPos pos, Block block) { }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_() && clazz.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(clazz.cast(entity))) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /** Stand-in helper: every entity still in the level. */
    public List<Entity> entities() { return entities.stream().filter(e -> !e.m_213877_()).toList(); }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }

    /**
     * Fluid ticks are dropped here; the game schedules them so fluids can flow.
     */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { }

    /** Ticks every block entity whose block hands out a ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_46463_() {
        for (BlockEntity blockEntity : blockEntities()) {
            BlockState state = blockEntity.m_58900_();
            if (!blockEntity.m_58901_() && state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
                if (ticker != null) {
                    ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
                }
            }
        }
    }

    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        int[] light = lightAt.get(pos);
        return layer == LightLayer.SKY ? (light != null ? light[0] : skyLight) : (light != null ? light[1] : blockLight);
    }

    /** Stand-in helper: sky and block light everywhere (15 and 0 at first). */
    public void setLight(int sky, int block) {
        skyLight = sky;
        blockLight = block;
    }

    /** Stand-in helper: sky and block light at one position. */
    public void setLight(BlockPos pos, int sky, int block) { lightAt.put(pos, new int[]{sky, block}); }
    public long m_46468_() { return dayTime; }

    public RecipeManager m_7465_() {
        if (recipeManager == null) {
            recipeManager = new RecipeManager();
        }
        return recipeManager;
    }

    public DamageSources m_269111_() { return damageSources; }

    /**
     * Recorded on either side, without position, volume or pitch, while the game's server sends it
     * to nearby players other than the given one.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound));
    }

    /**
     * Recorded here even on the server, where the game plays nothing.
     */
    public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Sound(sound));
    }

    @Override
    public void m_7107_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(particle));
    }

    /**
     * Does nothing here, while the game plays the event's sound or particles.
     */
    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) { }
}
