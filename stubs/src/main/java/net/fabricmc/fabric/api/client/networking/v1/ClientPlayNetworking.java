// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/** The client's packet receivers, by channel. */
public final class ClientPlayNetworking {
    private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

    /** False if the channel already has a receiver. */
    public static boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Stand-in helper: a packet from the server arrives; a channel without receiver drops it. */
    public static void deliver(ResourceLocation channel, FriendlyByteBuf buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler != null) {
            Minecraft client = Minecraft.m_91087_();
            handler.receive(client, client.connection, buf, (replyChannel, reply) -> {
            });
        }
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(Minecraft client, ClientPacketListener handler, FriendlyByteBuf buf, PacketSender responseSender);
    }
}
