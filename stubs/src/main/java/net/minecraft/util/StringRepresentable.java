// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.util;

/** A value with a name for block state files. */
public interface StringRepresentable {
}
