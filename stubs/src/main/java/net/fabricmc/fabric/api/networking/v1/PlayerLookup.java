// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;

/** Finds players; in the stand-in every player of a level tracks all of it. */
public final class PlayerLookup {
    public static Collection<ServerPlayer> tracking(ServerLevel level, BlockPos pos) { return level.m_6907_(); }
}
