/*
 * Renders the six items of a shelf's inventory in a row on the client, each at a small fixed size.
 * Each item is turned by one constant angle plus a facing-dependent turn and lit with light
 * sampled at the block's position. The loop advances a single x cursor after every draw, so slot i
 * sits at x = 0.1 + 0.16 * i before the facing mapping. Unlike the other renderers here, there is
 * no second rotation, and each slot's stack goes to the item renderer as it is, with no hide rule.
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
import net.valbemex.photosynthesis.block.entity.ShelfBlockEntity;

public class ShelfBlockEntityRenderer implements BlockEntityRenderer<ShelfBlockEntity> {


        public ShelfBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        }

        @Override
        public void m_6922_(ShelfBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
                ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

                // Indices 0 to 5 are read, so the list must hold at least six entries.
                NonNullList<ItemStack> inventoryList = entity.getInventoryMod();
                double max = 1;
                // Row layout: x runs 0.1, 0.26, 0.42, 0.58, 0.74, 0.9 across the slots at fixed
                // height 0.56 and depth 0.15. The float literals widened to double carry small
                // rounding.
                double x = 0.1f;
                double y = 0.56f;
                double z = 0.15f;
                int rot = 150;
                double itemOffset = 0.16d;
                float scale = 0.18f;
                int inventoryMaxSize = 6;
                for(int i = 0; i < inventoryMaxSize; ++i) {
                        matrices.m_85836_();
                        // Facing mapping: NORTH mirrors to (1 - x, 0.56, 0.85), so the row runs
                        // from 0.9 down to 0.1. EAST lays the row along z as (0.15, 0.56, 1 - x),
                        // and WEST as (0.85, 0.56, x). The turn is 150 plus 180, 0, 90 or -90.
                        switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
                                case NORTH -> {
                                        matrices.m_85837_(max- x, y, max-z);
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
                                }
                                case SOUTH -> {
                                        matrices.m_85837_(x, y, z);
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(0 + rot));
                                }
                                case EAST -> {
                                        matrices.m_85837_(z, y, max-x);
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(90 + rot));
                                }
                                case WEST -> {
                                        matrices.m_85837_(max-z, y, x);
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(-90 + rot));
                                }
                        }

                        matrices.m_85841_(scale, scale, scale);
                        itemRenderer.m_269128_(inventoryList.get(i), ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(), entity.m_58899_()),
                                OverlayTexture.f_118083_, matrices, vertexConsumers, entity.m_58904_(), 1);
                        matrices.m_85849_();
                        // Advances the cursor after the draw. x is never reset, so the start
                        // value, step and six-slot count together keep the last slot at 0.9,
                        // inside the block.
                        x += itemOffset;
                }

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
