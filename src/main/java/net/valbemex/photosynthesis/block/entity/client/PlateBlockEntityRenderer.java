/*
 * Places the plate's item at the centre of the block, just above its floor, turned by the block's
 * FACING value. The item is drawn in the GUI display context with light sampled from the block's
 * position. The stack is fetched from the entity's getRenderStack on every frame, and no inventory
 * list is read.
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
import net.valbemex.photosynthesis.block.custom.PlateBlock;
import net.valbemex.photosynthesis.block.entity.PlateBlockEntity;

/**
 * Draws the one stack from getRenderStack, laid flat and turned by PlateBlock.FACING.
 */
public class PlateBlockEntityRenderer implements BlockEntityRenderer<PlateBlockEntity> {


        public PlateBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        }

        @Override
        public void m_6922_(PlateBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
                ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

                ItemStack itemStack = entity.getRenderStack();

                matrices.m_85836_();

                // This halving comes before the offset, so the later (1, 0.05, 1) works in halved
                // units and puts the item at (0.5, 0.025, 0.5) of the block.
                matrices.m_85841_(0.5f, 0.5f, 0.5f);

                // Every facing applies the same offset and the same final -90 rotation; only the
                // first turn differs: 180, 0, 270 and -270. Since 270 equals -90 and -270 equals
                // 90 modulo 360, WEST and EAST end up a half turn apart, as do NORTH and SOUTH.
                switch (entity.m_58900_().m_61143_(PlateBlock.FACING)) {
                        case NORTH -> {
                                matrices.m_252880_(1f, 0.05f, 1f);
                                matrices.m_252781_(Axis.f_252436_.m_252977_(180f));
                                matrices.m_252781_(Axis.f_252529_.m_252977_(-90f));

                        }
                        case SOUTH -> {
                                matrices.m_252880_(1f, 0.05f, 1f);
                                matrices.m_252781_(Axis.f_252436_.m_252977_(0f));
                                matrices.m_252781_(Axis.f_252529_.m_252977_(-90f));

                        }
                        case WEST -> {
                                matrices.m_252880_(1f, 0.05f, 1f);
                                matrices.m_252781_(Axis.f_252436_.m_252977_(270f));
                                matrices.m_252781_(Axis.f_252529_.m_252977_(-90f));

                        }
                        case EAST -> {
                                matrices.m_252880_(1f, 0.05f, 1f);
                                matrices.m_252781_(Axis.f_252436_.m_252977_(-270f));
                                matrices.m_252781_(Axis.f_252529_.m_252977_(-90f));
                        }
                }

                // Drawn with the GUI display context, where the other renderers in this package
                // pass NONE.
                itemRenderer.m_269128_(itemStack, ItemDisplayContext.GUI, getLightLevel(entity.m_58904_(), entity.m_58899_()),
                        OverlayTexture.f_118083_, matrices, vertexConsumers, entity.m_58904_(), 1);

                matrices.m_85849_();

        }


        /**
         * Block and sky light are read separately at pos and packed into one value by
         * LightTexture.m_109885_.
         */
        private int getLightLevel(Level world, BlockPos pos) {
                int bLight = world.m_45517_(LightLayer.BLOCK, pos);
                int sLight = world.m_45517_(LightLayer.SKY, pos);

                return LightTexture.m_109885_(bLight, sLight);
        }
}
