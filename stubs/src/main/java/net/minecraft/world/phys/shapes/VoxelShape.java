// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

/** A block's outline, held as boxes in block units (0 to 1). */
public class VoxelShape {
    private final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }
    public List<AABB> m_83299_() { return boxes; }
}
