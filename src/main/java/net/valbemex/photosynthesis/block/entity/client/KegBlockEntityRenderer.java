/*
 * Draws a keg's slot-lock marker on the client. Each frame it takes the shared item renderer from
 * Minecraft and passes fixed placement values to renderSlotLock.render. A helper packs the block
 * and sky light at a position into one value with LightTexture.
 */
package net.valbemex.photosynthesis.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.valbemex.photosynthesis.block.entity.KegBlockEntity;

public class KegBlockEntityRenderer implements BlockEntityRenderer<KegBlockEntity> {


        public KegBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        }

        @Override
        public void m_6922_(KegBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
                ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

                // Fixed position, turn and size of the marker, passed on unchanged. The float
                // literals are widened to double, so x carries float rounding (about 0.8100000024,
                // not exactly 0.81).
                double x = 0.81f;
                double y = 0.35f;
                double z = 0.94f;
                int rot = 0;
                float lockScale = 0.15f;

                renderSlotLock.render(entity, itemRenderer, tickDelta, matrices, vertexConsumers, light, overlay, x, y, z, rot, lockScale);
        }




        /**
         * Reads the block-light and sky-light levels at pos separately and packs them into one
         * value with LightTexture.m_109885_.
         */
        private int getLightLevel(Level world, BlockPos pos) {
                int bLight = world.m_45517_(LightLayer.BLOCK, pos);
                int sLight = world.m_45517_(LightLayer.SKY, pos);
                return LightTexture.m_109885_(bLight, sLight);
        }
}
