// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The server's level. Making one starts a world the client joins: Minecraft.m_91087_() gets a
 * fresh client level that mirrors this level's blocks, and a client player in it.
 */
public class ServerLevel extends Level {
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final ClientLevel client;
    /** Stand-in setting: random ticks per 4096 blocks per tick (the host's randomTickSpeed rule). */
    public int randomTickSpeed = 3;
    public ServerLevel() { this(RandomSource.m_216343_()); }
    public ServerLevel(long seed) { this(RandomSource.m_216335_(seed)); }

    private ServerLevel(RandomSource random) {
        super(false, random);
        this.client = new ClientLevel();
        Minecraft.m_91087_().joinWorld(client);
    }

    @Override
    protected boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        boolean changed = super.setBlock(pos, state, flags, recursionLeft);
        if (changed && client == Minecraft.m_91087_().f_91073_) {
            client.m_7731_(pos, m_8055_(pos), flags | 16);
        }
        return changed;
    }

    public ServerChunkCache m_7726_() { return chunkSource; }
    public void m_8615_(long dayTime) { this.dayTime = dayTime; }

    public List<ServerPlayer> m_6907_() { return entities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }

    /**
     * One game tick: time advances, due scheduled ticks run, random ticks fall on blocks that
     * take them, entities and block entities tick, open menus send their data to the client, and
     * the client animates its level.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        List<ScheduledTick> due = new ArrayList<>(scheduledTicks.stream().filter(t -> t.due() <= gameTime).sorted(Comparator.comparingLong(ScheduledTick::due)).toList());
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (state.m_60713_(tick.block())) {
                tick.block().m_213897_(state, this, tick.pos(), f_46441_);
            }
        }
        for (BlockPos pos : new ArrayList<>(blocksView())) {
            BlockState state = m_8055_(pos);
            if (state.m_60823_() && f_46441_.m_188503_(4096) < randomTickSpeed) {
                state.m_60734_().m_213898_(state, this, pos, f_46441_);
            }
        }
        for (Entity entity : entities()) {
            entity.f_19797_++;
            entity.m_8119_();
        }
        m_46463_();
        for (ServerPlayer player : m_6907_()) {
            if (player.f_36096_ != null) {
                player.f_36096_.m_38946_();
            }
        }
        entities.removeIf(Entity::m_213877_);
        if (client == Minecraft.m_91087_().f_91073_) {
            BlockPos at = Minecraft.m_91087_().f_91074_.m_20183_();
            client.m_104784_(at.m_123341_(), at.m_123342_(), at.m_123343_());
        }
    }
}
