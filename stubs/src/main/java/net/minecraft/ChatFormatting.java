// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft;

/** Text colours and formats. */
public enum ChatFormatting {
    RED, YELLOW, ITALIC, RESET
}
