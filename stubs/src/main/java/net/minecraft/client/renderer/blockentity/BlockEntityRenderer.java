// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws a block entity each frame. */
public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay);
}
