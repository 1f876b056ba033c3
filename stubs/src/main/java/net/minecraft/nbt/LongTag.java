// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** A long tag. */
public class LongTag extends NumericTag {
    private final long value;
    LongTag(long value) { this.value = value; }

    @Override
    public byte m_7060_() { return 4; }

    @Override
    public Number m_8103_() { return value; }
}
