// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** The client's own player. */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) {
        super(level);
        level.m_7967_(this);
    }
}
