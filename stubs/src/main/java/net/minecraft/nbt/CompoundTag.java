// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

import java.util.*;
import org.jetbrains.annotations.Nullable;

/** Named tags. Missing or mistyped values read as 0, "", false or an empty tag. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte m_7060_() { return 10; }
    public Set<String> m_128431_() { return tags.keySet(); }
    public int m_128440_() { return tags.size(); }

    @Nullable
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    @Nullable
    public Tag m_128423_(String key) { return tags.get(key); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public int m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? 0 : tag.m_7060_();
    }

    /** Type 99 stands for any number. */
    public boolean m_128425_(String key, int type) {
        int actual = m_128435_(key);
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    public void m_128344_(String key, byte value) { tags.put(key, new ByteTag(value)); }
    public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }
    public void m_128356_(String key, long value) { tags.put(key, new LongTag(value)); }
    public void m_128350_(String key, float value) { tags.put(key, new FloatTag(value)); }
    public void m_128347_(String key, double value) { tags.put(key, new DoubleTag(value)); }
    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }
    private @Nullable NumericTag number(String key) { return tags.get(key) instanceof NumericTag n ? n : null; }

    public byte m_128445_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7063_();
    }

    public int m_128451_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7047_();
    }

    public long m_128454_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7046_();
    }

    public float m_128457_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7057_();
    }

    public double m_128459_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7061_();
    }

    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.m_7916_() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() { return tags.toString(); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return m_7916_(); }
}
