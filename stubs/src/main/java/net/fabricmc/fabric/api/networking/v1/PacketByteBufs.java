// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.FriendlyByteBuf;

/** Makes packet buffers. */
public final class PacketByteBufs {
    public static FriendlyByteBuf create() { return new FriendlyByteBuf(); }
}
