// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** Mirroring: LEFT_RIGHT flips north and south, FRONT_BACK flips east and west. */
public enum Mirror {
    LEFT_RIGHT,
    FRONT_BACK;

    /** The rotation that mirrors a block facing the given way. */
    public Rotation m_54846_(Direction direction) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : Direction.Axis.X;
        return direction.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
