// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** An NBT value with its type id (see CompoundTag.m_128435_). */
public interface Tag {
    byte m_7060_();

    Tag m_6426_();
}
