// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

import java.util.*;
import org.jetbrains.annotations.Nullable;

/**
 * Named values: numbers and strings held as they are, and tags. Missing or mistyped values read
 * as 0, "", false or an empty tag.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte m_7060_() { return 10; }

    /**
     * Unlike the host, numbers and strings are stored as plain values rather than tags, so
     * replacing one of them with a tag returns null here, where Minecraft would return the old
     * numeric or string tag.
     */
    @Nullable
    public Tag m_128365_(String key, Tag tag) { return values.put(key, tag) instanceof Tag old ? old : null; }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    /** 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound; 0 when missing. */
    public int m_128435_(String key) {
        Object value = values.get(key);
        return value instanceof Tag tag ? tag.m_7060_() : value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4
                : value instanceof Float ? 5 : value instanceof Double ? 6 : value instanceof String ? 8 : 0;
    }

    /** Type 99 stands for any number. */
    public boolean m_128425_(String key, int type) {
        int actual = m_128435_(key);
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void m_128347_(String key, double value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
    public byte m_128445_(String key) { return number(key).byteValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag tag ? tag.m_6426_() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }
}
