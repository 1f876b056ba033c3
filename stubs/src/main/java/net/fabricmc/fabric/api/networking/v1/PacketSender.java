// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/** Sends packets back the other way. */
public interface PacketSender {
    void sendPacket(ResourceLocation channel, FriendlyByteBuf buf);
}
