// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** A float tag. */
public class FloatTag extends NumericTag {
    private final float value;
    FloatTag(float value) { this.value = value; }

    @Override
    public byte m_7060_() { return 5; }

    @Override
    public Number m_8103_() { return value; }
}
