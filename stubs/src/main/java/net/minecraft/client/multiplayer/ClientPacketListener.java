// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.multiplayer;

/** The client's end of the connection; packets reach the receivers through it. */
public class ClientPacketListener { }
