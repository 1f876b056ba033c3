// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.network.chat;

/** Text that can be shown. */
public interface FormattedText {
    String getString();
}
