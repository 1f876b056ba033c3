// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** A byte tag. */
public class ByteTag extends NumericTag {
    private final byte value;
    ByteTag(byte value) { this.value = value; }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Number m_8103_() { return value; }
}
