// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

/** A string tag. */
public class StringTag implements Tag {
    private final String value;
    StringTag(String value) { this.value = value; }

    @Override
    public byte m_7060_() { return 8; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return value; }

    @Override
    public boolean equals(Object o) { return o instanceof StringTag s && s.value.equals(value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return '"' + value + '"'; }
}
