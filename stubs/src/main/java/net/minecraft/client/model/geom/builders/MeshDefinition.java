// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

/** A model's parts, under one root at the origin. */
public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(PartPose.m_171419_(0, 0, 0));

    public PartDefinition m_171576_() { return root; }
}
