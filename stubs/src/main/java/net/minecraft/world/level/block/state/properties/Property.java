// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A named block or fluid state property with its possible values, in order. */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.clazz = clazz;
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String m_61708_() { return name; }
    public Class<T> m_61709_() { return clazz; }
    public List<T> m_6908_() { return values; }

    /** Properties are equal when class, name and values are, as the host has it. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Property<?> p && p.getClass() == getClass() && p.name.equals(name) && p.values.equals(values);
    }

    @Override
    public int hashCode() { return 31 * (31 * clazz.hashCode() + name.hashCode()) + values.hashCode(); }

    @Override
    public String toString() { return name + values; }
}
