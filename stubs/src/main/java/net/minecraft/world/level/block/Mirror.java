// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** Mirroring: LEFT_RIGHT flips north and south. */
public enum Mirror {
    LEFT_RIGHT;

    /** The rotation that mirrors a block facing the given way. */
    public Rotation m_54846_(Direction direction) {
        return direction.m_122434_() == Direction.Axis.Z ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
