// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** A int tag. */
public class IntTag extends NumericTag {
    private final int value;
    IntTag(int value) { this.value = value; }

    @Override
    public byte m_7060_() { return 3; }

    @Override
    public Number m_8103_() { return value; }
}
