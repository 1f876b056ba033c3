// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/** A model of an entity, posed each frame from the entity. */
public abstract class EntityModel<T extends Entity> {
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
