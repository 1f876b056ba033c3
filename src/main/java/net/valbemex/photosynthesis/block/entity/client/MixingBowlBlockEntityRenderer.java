/*
 * Renders a mixing bowl's contents on the client. It first draws a slot-lock marker through
 * renderSlotLock.render, then up to ten inventory items: a three-by-three grid plus a larger
 * centre item for slot 9. The loop walks the slots in order, steps shared position and turn
 * variables after each draw, and resets them at row ends, so the layout depends on that order.
 * Each item is mapped by the block's FACING value and lit with light sampled at the block's
 * position.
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
import net.valbemex.photosynthesis.block.entity.MixingBowlBlockEntity;

public class MixingBowlBlockEntityRenderer implements BlockEntityRenderer<MixingBowlBlockEntity> {


        public MixingBowlBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        }

        @Override
        public void m_6922_(MixingBowlBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
                ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

                // Lock placement. x, y, z and rot are reused below as the grid cursor, so these
                // values reach only the lock call.
                double x = 0.845f;
                double y = 0.25;
                double z = 0.94f;
                int rot = 0;
                float lockScale = 0.15f;

                renderSlotLock.render(entity, itemRenderer, tickDelta, matrices, vertexConsumers, light, overlay, x, y, z, rot, lockScale);

                // The loop reads indices 0 to 9 and also index 9 on every pass, so the list must
                // hold at least ten entries.
                NonNullList<ItemStack> inventoryList = entity.getInventoryMod();
                double max = 1;
                x = 0.3f;
                y = 0.3f;
                z = 0.3f;
                rot = 25;
                float rotx = 25f;
                double itemOffset = 0.2d;
                float scale = 0.25f;
                int inventoryMaxSize = 10;
                // Cursor trace: slots 0-2 sit at z 0.3 with x 0.3, 0.5, 0.7 and rot 25, 0, -25.
                // Slots 3-5 repeat that at z 0.5, and slots 6-8 at z 0.7. Slot 9 goes to the
                // centre (0.5, 0.5) with rot 0 and scale 0.4.
                for (int i = 0; i < inventoryMaxSize; ++i) {
                        matrices.m_85836_();
                        // The middle item of each row sits slightly lower, at 0.275 against 0.3.
                        if (i == 1 || i == 4 || i == 7) {
                                y = 0.275;
                        } else {
                                y = 0.3f;
                        }
                        // Per-facing mapping: SOUTH uses (x, y, z) as is, NORTH mirrors both axes,
                        // and EAST and WEST swap them. For example, slot 0 facing EAST lands at
                        // (0.3, 0.3, 0.7).
                        switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
                                case NORTH -> {
                                        matrices.m_85837_(max - x, y, max - z);
                                        matrices.m_252781_(Axis.f_252529_.m_252977_(rotx));
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
                                }
                                case SOUTH -> {
                                        matrices.m_85837_(x, y, z);
                                        matrices.m_252781_(Axis.f_252495_.m_252977_(rotx));
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(0 + rot));
                                }
                                case EAST -> {
                                        matrices.m_85837_(z, y, max - x);
                                        matrices.m_252781_(Axis.f_252403_.m_252977_(rotx));
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(90 + rot));
                                }
                                case WEST -> {
                                        matrices.m_85837_(max - z, y, x);
                                        matrices.m_252781_(Axis.f_252393_.m_252977_(rotx));
                                        matrices.m_252781_(Axis.f_252436_.m_252977_(-90 + rot));
                                }
                        }

                        matrices.m_85841_(scale, scale, scale);
                        ItemStack itemStack = inventoryList.get(i);
                        // while slot 9 holds an item, only that slot is drawn
                        if (!inventoryList.get(9).m_41619_() && i != 9) {
                                itemStack = ItemStack.f_41583_;
                        }
                        itemRenderer.m_269128_(itemStack, ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(), entity.m_58899_()),
                                OverlayTexture.f_118083_, matrices, vertexConsumers, entity.m_58904_(), 1);
                        matrices.m_85849_();
                        // Advances the cursor after drawing. Each step adds 0.2 to x and takes 25
                        // from rot, so the three items of a row turn by 25, 0 and -25.
                        x += itemOffset;
                        rot -= 25;
                        // Row ends: after slots 2 and 5 the cursor returns to x 0.3 and rot 25 on
                        // the next z row. After slot 8 it jumps to the centre for slot 9, the only
                        // slot that gets the larger 0.4 scale.
                        if (i == 2) {
                                x = 0.3f;
                                z = 0.5f;
                                rot = 25;
                        }
                        if (i == 5) {
                                x = 0.3f;
                                z = 0.7f;
                                rot = 25;
                        }
                        if (i == 8) {
                                x = 0.5f;
                                z = 0.5f;
                                rot = 0;
                                scale = 0.4f;
                        }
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
