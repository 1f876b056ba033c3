// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** Server-to-client packets; the stand-in hands each one, in the same process, to the client's receiver. */
public final class ServerPlayNetworking {
    public static void send(ServerPlayer player, ResourceLocation channel, FriendlyByteBuf buf) {
        ClientPlayNetworking.deliver(channel, buf.copy());
    }
}
