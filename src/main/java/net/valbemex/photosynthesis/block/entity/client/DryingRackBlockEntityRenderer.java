/*
 * Draws the drying rack's render stack leaning against the rack. The stack is shifted towards one
 * side of the block, tilted 22.5 degrees about a horizontal axis, then turned to face the block's
 * FACING direction. The render method keeps every transform between one pose save and restore. It
 * scales the item to 0.7 and draws it with light packed by getLightLevel from the world at the
 * block position.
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
import net.valbemex.photosynthesis.block.custom.DryingRackBlock;
import net.valbemex.photosynthesis.block.entity.DryingRackBlockEntity;

public class DryingRackBlockEntityRenderer implements BlockEntityRenderer<DryingRackBlockEntity> {

    public DryingRackBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(DryingRackBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack itemStack = entity.getRenderStack();

        double max = 1;               // math max value for I X or Y

        double x =.5;                 // Item x placement
        double y = .57f;              // Item y placement
        double z = .63f;              // Item z placement

        int rot = 0;                // Item rotation
        float tilt = 22.5f;

        float scale = .7f;            // Base size

        matrices.m_85836_();

        // With x at 0.5 and z at 0.63, the item sits 0.13 off centre on the side named by the
        // facing. NORTH puts it at (0.5, 0.57, 0.37), SOUTH at (0.5, 0.57, 0.63), EAST at (0.63,
        // 0.57, 0.5) and WEST at (0.37, 0.57, 0.5).
        switch (entity.m_58900_().m_61143_(DryingRackBlock.FACING)) {
            case NORTH -> {
                matrices.m_85837_(max - x, y, max - z);
                // The tilt is applied before the yaw, so it turns about a fixed axis chosen per
                // facing rather than about the item's own turned axis. NORTH uses positive X,
                // SOUTH negative X, EAST positive Z and WEST negative Z.
                matrices.m_252781_(Axis.f_252529_.m_252977_(tilt));
                matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
            }
            case SOUTH -> {
                matrices.m_85837_(x, y, z);
                matrices.m_252781_(Axis.f_252495_.m_252977_(tilt));
                matrices.m_252781_(Axis.f_252436_.m_252977_(0 + rot));
            }
            case EAST -> {
                matrices.m_85837_(z, y, max - x);
                matrices.m_252781_(Axis.f_252403_.m_252977_(tilt));
                matrices.m_252781_(Axis.f_252436_.m_252977_(90 + rot));
            }
            case WEST -> {
                matrices.m_85837_(max - z, y, x);
                matrices.m_252781_(Axis.f_252393_.m_252977_(tilt));
                matrices.m_252781_(Axis.f_252436_.m_252977_(-90 + rot));
            }
            default -> {
            }
        }
        // A facing outside the four cases gets only this scale, with no offset and no tilt, so the
        // item is drawn at the block's origin corner.
        matrices.m_85841_(scale, scale, scale);
        itemRenderer.m_269128_(itemStack, ItemDisplayContext.GUI, getLightLevel(entity.m_58904_(),
                entity.m_58899_()), OverlayTexture.f_118083_, matrices, vertexConsumers,
                entity.m_58904_(), 1);
        matrices.m_85849_();
    }

    /**
     * Combines the block-light and sky-light levels at the rack's position into the packed light
     * value the item renderer expects.
     */
    private int getLightLevel(Level world, BlockPos pos) {
        int bLight = world.m_45517_(LightLayer.BLOCK, pos);
        int sLight = world.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
