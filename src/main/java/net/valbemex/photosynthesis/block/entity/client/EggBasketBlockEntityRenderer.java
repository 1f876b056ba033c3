/*
 * Draws between one and eight copies of the stack in the first inventory slot inside an egg
 * basket, so the pile grows with the stack size. interpolateValue turns the stack's fill ratio
 * into a copy count. For each copy, the render loop saves the pose, places and tilts the copy for
 * FACING, scales it to a quarter and draws it. It restores the pose before stepping to the next
 * place in a fixed layout.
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
import net.valbemex.photosynthesis.block.entity.EggBasketBlockEntity;

public class EggBasketBlockEntityRenderer implements BlockEntityRenderer<EggBasketBlockEntity> {

    public EggBasketBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Truncates count / maxCount * maxOutput, then raises the result to 1 if lower. With maxOutput
     * 8: 16 of 16 gives 8, 5 of 16 gives 2 (2.5 truncated), and 1 of 16 gives 1 (0.5 truncates to
     * 0, then raised). A count of 0 also gives 1.
     */
    public int interpolateValue(int count, int maxCount, int maxOutput) {
        // Calculate the fraction of current count in relation to max count
        double fraction = (double) count / maxCount;
        // Interpolate by multiplying the fraction with the max desired output value
        int interpolatedValue = (int) (fraction * maxOutput);
        // Ensure at least 1 item is rendered
        interpolatedValue = Math.max(1, interpolatedValue);
        return interpolatedValue;
    }

    @Override
    public void m_6922_(EggBasketBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        NonNullList<ItemStack> inventoryList = entity.getInventoryMod();

        double max = 1;                 // math max value for I X or Y

        float x = .3f;                   // Item x placement
        float y = .2f;                   // Item y placement
        float z = .3f;                   // Item z placement

        float rot = 25;                // Item rotation
        float rotx = 25;

        double itemOffset = .2;

        float scale = .25f;             // Base size

        int copies = interpolateValue(inventoryList.get(0).m_41613_(), inventoryList.get(0).m_41741_(), 8);

        for(int i=0;i<copies;i++) {
            matrices.m_85836_();

            switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
                case NORTH -> {
                    matrices.m_85837_(max - x, y, max - z);
                    // rotx tilts about a horizontal axis before the yaw is applied, and the axis
                    // sign flips per facing.
                    matrices.m_252781_(Axis.f_252529_.m_252977_(rotx));
                    matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
                }
                case SOUTH -> {
                    matrices.m_252880_(x, y, z);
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
                default -> {
                }
            }

            matrices.m_85841_(scale, scale, scale);
            ItemStack itemStack = inventoryList.get(0);
            itemRenderer.m_269128_(itemStack, ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(),
                    entity.m_58899_()), OverlayTexture.f_118083_, matrices, vertexConsumers,
                    entity.m_58904_(), 1);
            matrices.m_85849_();

            // Moves the next copy 0.2 along x and turns it 25 degrees further. Traced from x 0.3,
            // z 0.3 and rot 25: copies 0 to 2 form a row at z 0.3, with x 0.3, 0.5 and 0.7 and rot
            // 25, 0 and -25. Copies 3 to 5 repeat that row at z 0.7. Copies 6 and 7 sit at z 0.5,
            // with x 0.4 and 0.6 and rot 25 and -25.
            x = (float) (x + itemOffset);
            rot -= 25;

            // The resets run after copies 2 and 5 so that a finished row does not run past x 0.7.
            // After copy 6, only the yaw is flipped for the last copy.
            if (i == 2) {
                rot = 25;
                x = .3f;
                z = .7f;
            }
            if (i == 5) {
                rot = 25;
                x = .4f;
                z = .5f;
            }
            if (i == 6) {
                rot = -25;
            }
        }
    }

    /**
     * Packs block light and sky light at the basket's position into the renderer's combined light
     * value.
     */
    private int getLightLevel(Level world, BlockPos pos) {
        int bLight = world.m_45517_(LightLayer.BLOCK, pos);
        int sLight = world.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
