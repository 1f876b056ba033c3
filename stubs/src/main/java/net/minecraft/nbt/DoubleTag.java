// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** A double tag. */
public class DoubleTag extends NumericTag {
    private final double value;
    DoubleTag(double value) { this.value = value; }

    @Override
    public byte m_7060_() { return 6; }

    @Override
    public Number m_8103_() { return value; }
}
