/*
 * Renders the stack in slot 0 of a manure bucket's inventory as a turned item above the block,
 * oriented to match the block's FACING value. Each frame the render method rebuilds the placement
 * from fixed numbers, mirrors it per facing and scales it. It then draws the stack with light
 * sampled at the block's position through getLightLevel. interpolateValue is a separate integer
 * scaling helper with its own clamping rule.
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
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.valbemex.photosynthesis.block.custom.ShelfBlock;
import net.valbemex.photosynthesis.block.entity.ManureBucketBlockEntity;

public class ManureBucketBlockEntityRenderer implements BlockEntityRenderer<ManureBucketBlockEntity> {


        public ManureBucketBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        }

        @Override
        public void m_6922_(ManureBucketBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
                ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

                // Only index 0 is read, so the list must hold at least one entry or get(0) throws.
                NonNullList<ItemStack> inventoryList = entity.getInventoryMod();

                // Placement in block units. max is the full block width and is used to mirror x
                // and z. rot is added to the facing-dependent turn, and rotx is the angle of the
                // first rotation in each case.
                double max = 1;
                float x = 0.5f;
                float y = 0.8f;
                float z = 0.5f;
                float rot = 25f;
                float rotx = 25f;
                float scale = 0.8f;

                matrices.m_85836_();
                // FACING is read from the block state through ShelfBlock's property. Each case
                // maps the same layout point into the block's rotated frame: SOUTH uses (x, y, z)
                // as is, NORTH mirrors both axes, and EAST and WEST swap them. Because x and z are
                // both 0.5 here, every facing lands on (0.5, 0.8, 0.5), and only the turns differ:
                // rot plus 180, 0, 90 or -90.
                switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
                        case NORTH -> {
                                matrices.m_85837_(max - x, y, max - z);
                                matrices.m_252781_(Axis.f_252529_.m_252977_(rotx));
                                matrices.m_252781_(Axis.f_252436_.m_252977_(180f + rot));
                        }
                        case SOUTH -> {
                                matrices.m_252880_(x, y, z);
                                matrices.m_252781_(Axis.f_252495_.m_252977_(rotx));
                                matrices.m_252781_(Axis.f_252436_.m_252977_(0f + rot));
                        }
                        case EAST -> {
                                matrices.m_85837_(z, y, max - x);
                                matrices.m_252781_(Axis.f_252403_.m_252977_(rotx));
                                matrices.m_252781_(Axis.f_252436_.m_252977_(90f + rot));
                        }
                        case WEST -> {
                                matrices.m_85837_(max - z, y, x);
                                matrices.m_252781_(Axis.f_252393_.m_252977_(rotx));
                                matrices.m_252781_(Axis.f_252436_.m_252977_(-90f + rot));
                        }
                }

                // The scale comes after the moves and turns, so it shrinks the item around the
                // placed point without shifting that point.
                matrices.m_85841_(scale, scale, scale);
                ItemStack itemStack = inventoryList.get(0);
                itemRenderer.m_269128_(itemStack, ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(), entity.m_58899_()),
                        OverlayTexture.f_118083_, matrices, vertexConsumers, entity.m_58904_(), 1);
                matrices.m_85849_();

        }

        /**
         * Maps count out of maxCount onto 0..maxOutput by truncation and never returns below 1.
         * For example, count 3, maxCount 16, maxOutput 10 gives 0.1875 * 10 = 1.875, truncated to
         * 1, and count 0 gives 0, raised to 1. With maxCount 0 the double division yields NaN or
         * infinity, and the int cast turns those into 0 (then 1) or, for positive count and
         * maxOutput, Integer.MAX_VALUE.
         */
        public int interpolateValue(int count, int maxCount, int maxOutput) {
                double fraction = (double) count / maxCount;

                int interpolatedValue = (int) (fraction * maxOutput);

                interpolatedValue = Math.max(1, interpolatedValue);

                return interpolatedValue;
        }


        /**
         * Block and sky light are read separately at pos and packed by LightTexture.m_109885_.
         */
        private int getLightLevel(Level world, BlockPos pos) {
                int bLight = world.m_45517_(LightLayer.BLOCK, pos);
                int sLight = world.m_45517_(LightLayer.SKY, pos);
                return LightTexture.m_109885_(bLight, sLight);
        }
}
