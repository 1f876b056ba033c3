// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

/** Draws nothing: it records each non-empty stack it is asked to draw, with the pose at the time. */
public class ItemRenderer {
    /** Stand-in record of what would be drawn, in order. */
    public final List<Render> renders = new ArrayList<>();
    public record Render(ItemStack stack, Matrix4f pose) { }

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, @Nullable Level level, int seed) {
        if (!stack.m_41619_()) {
            renders.add(new Render(stack.m_41777_(), new Matrix4f(poseStack.m_85850_().m_252922_())));
        }
    }
}
