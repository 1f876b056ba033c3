// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world;

/** The outcome of using something. */
public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    /** SUCCESS on the client, CONSUME on the server. */
    public static InteractionResult m_19078_(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
