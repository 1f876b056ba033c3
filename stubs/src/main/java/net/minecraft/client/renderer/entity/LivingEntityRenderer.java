// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws a living entity through its model. The stand-in draws nothing: rendering poses the model
 * for the moment (the entity's tick count plus the partial tick) and checks the texture exists.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    public M m_7200_() { return f_115290_; }

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);
        RenderSystem.checkTexture(m_5478_(entity));
    }
}
