/*
 * Draws the trough's render stack as one to three flat layers that pile up as the trough fills.
 * The render method compares the count against thirds of the maximum stack size and calls
 * renderAStack once per layer. Each layer is raised 0.04 and given its own small yaw offset.
 * renderAStack saves the pose, places the item and lays it down for FACING, draws it, then
 * restores the pose.
 */
package net.valbemex.photosynthesis.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.valbemex.photosynthesis.block.custom.FeedingTroughBlock;
import net.valbemex.photosynthesis.block.entity.FeedingTroughBlockEntity;

public class FeedingTroughBlockEntityRenderer implements BlockEntityRenderer<FeedingTroughBlockEntity> {

    public FeedingTroughBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(FeedingTroughBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack itemStack = entity.getRenderStack();

        int count = itemStack.m_41613_();
        int maxCount = itemStack.m_41741_();
        // Integer division sets the layer thresholds. For a maximum of 64, maxCountBy3 is 21, so
        // counts up to 20 show one layer, 21 to 41 show two and 42 or more show three. With a
        // maximum of 1 or 2, maxCountBy3 becomes 0, so every count, including 0, reaches three
        // layers.
        int maxCountBy3 = maxCount / 3;

        float scale = .6f;            // Base size

        float offset = .5f;
        float rotate = -90;
        float center = .5f;

        // The base layer is drawn whatever the count, at height 0.5 with a -6 degree yaw. The next
        // layers go to 0.54 and 0.58, with +3 and +9 degrees, so the pile looks uneven.
        renderAStack(entity, matrices, scale, offset, rotate, center, itemRenderer, itemStack, vertexConsumers, -6f);

        if (count >= maxCountBy3) {
            offset += .04f;
            renderAStack(entity, matrices, scale, offset, rotate, center, itemRenderer, itemStack, vertexConsumers, +3f);
        }
        if (count >= maxCountBy3 * 2) {
            offset += .04f;
            renderAStack(entity, matrices, scale, offset, rotate, center, itemRenderer, itemStack, vertexConsumers, +9f);
        }

    }

    private void renderAStack(FeedingTroughBlockEntity entity, PoseStack matrices, float scale, float offset, float rotate, float center, ItemRenderer itemRenderer, ItemStack itemStack, MultiBufferSource vertexConsumers, float yawOffset) {
        matrices.m_85836_();

        // Each case moves to the block centre at height offset and yaws by the facing angle plus
        // yawOffset. It then pitches -90 about X so the flat item lies horizontal. The -270 for
        // EAST and 270 for WEST are the same turns as +90 and -90. Any other facing draws the item
        // unmoved and unscaled at the block origin.
        switch (entity.m_58900_().m_61143_(FeedingTroughBlock.FACING)) {
            case NORTH -> {
                matrices.m_252880_(center, offset, center);
                matrices.m_252781_(Axis.f_252436_.m_252977_(180 + yawOffset));
                matrices.m_252781_(Axis.f_252529_.m_252977_(rotate));
                matrices.m_85841_(scale, scale, scale);
            }
            case EAST -> {
                matrices.m_252880_(center, offset, center);
                matrices.m_252781_(Axis.f_252436_.m_252977_(-270 + yawOffset));
                matrices.m_252781_(Axis.f_252529_.m_252977_(rotate));
                matrices.m_85841_(scale, scale, scale);
            }
            case SOUTH -> {
                matrices.m_252880_(center, offset, center);
                matrices.m_252781_(Axis.f_252436_.m_252977_(0 + yawOffset));
                matrices.m_252781_(Axis.f_252529_.m_252977_(rotate));
                matrices.m_85841_(scale, scale, scale);
            }
            case WEST -> {
                matrices.m_252880_(center, offset, center);
                matrices.m_252781_(Axis.f_252436_.m_252977_(270 + yawOffset));
                matrices.m_252781_(Axis.f_252529_.m_252977_(rotate));
                matrices.m_85841_(scale, scale, scale);
            }
            default -> {
            }
        }
        itemRenderer.m_269128_(itemStack, ItemDisplayContext.GUI, getLightLevel(entity.m_58904_(),
                entity.m_58899_()), OverlayTexture.f_118083_, matrices, vertexConsumers,
                entity.m_58904_(), 1);
        matrices.m_85849_();
    }

    /**
     * Combines block light and sky light at the trough position into the packed value the item
     * renderer expects.
     */
    private int getLightLevel(Level world, BlockPos pos) {
        int bLight = world.m_45517_(LightLayer.BLOCK, pos);
        int sLight = world.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
