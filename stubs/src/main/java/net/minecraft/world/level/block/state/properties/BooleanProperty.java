// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** Values true, then false. */
public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class, List.of(true, false)); }
    public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); }
}
