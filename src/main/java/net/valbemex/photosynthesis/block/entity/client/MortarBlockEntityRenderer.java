/*
 * Renders up to three items from a mortar's inventory on the client. Each item is placed and
 * turned according to the block's FACING value and lit with light sampled at the block's position.
 * Slot 0 is drawn larger and off-centre with a 45 turn, while slots 1 and 2 share one centred
 * spot, so a hide rule in the loop decides which of those two is visible. Placement values are set
 * afresh on every pass, so the draw order does not change the layout.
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
import net.valbemex.photosynthesis.block.entity.MortarBlockEntity;

public class MortarBlockEntityRenderer implements BlockEntityRenderer<MortarBlockEntity> {


        public MortarBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        }

        @Override
        public void m_6922_(MortarBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
                ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

                // The loop reads indices 0 to 2, plus index 2 on every pass, so the list needs at
                // least three entries.
                NonNullList<ItemStack> inventoryList = entity.getInventoryMod();
                // Starting values. Each pass overwrites x, y, z, rot and scale in the branch
                // below, while max and rotx stay fixed for all slots.
                double max = 1;
                float x = 0.5f;
                float y = 0.2f;
                float z = 0.5f;
                float rot = 0f;
                float rotx = 25f;
                double itemOffset = 0.2d;
                float scale = 0.25f;
                int inventoryMaxSize = 3;
                for (int i = 0; i < inventoryMaxSize; ++i) {
                        matrices.m_85836_();

                        // Slot 0 sits at (0.4, 0.26, 0.4) with rot 45 and scale 0.5. Slots 1 and 2
                        // both go to (0.5, 0.2, 0.5) with rot 0 and scale 0.25, so without the
                        // hide rule below they would overlap.
                        if(i == 0) {
                                 z = 0.4f;
                                 x = 0.4f;
                                 y = 0.26f;
                                 rot = 45f;
                                 scale = 0.5f;
                        } else {
                                z = 0.5f;
                                x = 0.5f;
                                rot = 0f;
                                scale = 0.25f;
                                y = 0.2f;
                        }

                        // Per-facing mapping of the layout point. For example, slot 0 facing NORTH
                        // lands at (0.6, 0.26, 0.6), facing EAST at (0.4, 0.26, 0.6) and facing
                        // WEST at (0.6, 0.26, 0.4). The final turn is rot plus 180, 0, 90 or -90.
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

                        matrices.m_85841_(scale, scale, scale);
                        // Slot 0 is left out of the check below, so it is drawn whatever slot 2
                        // holds.
                        ItemStack itemStack = inventoryList.get(i);
                        // while slot 2 holds an item, slot 1 is hidden
                        if (!inventoryList.get(2).m_41619_() && i != 2 && i != 0) {
                                itemStack = ItemStack.f_41583_;
                        }
                        itemRenderer.m_269128_(itemStack, ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(), entity.m_58899_()),
                                OverlayTexture.f_118083_, matrices, vertexConsumers, entity.m_58904_(), 1);
                        matrices.m_85849_();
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
