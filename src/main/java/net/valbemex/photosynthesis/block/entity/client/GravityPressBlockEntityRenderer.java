/*
 * Draws three items for a gravity press, all placed by the PROGRESS3 value read from the block
 * state in the world. They are the stack in inventory slot 0, a fixed vanilla item above it, and a
 * small input or output item near the base. As progress moves from 0 to 2, the first two items are
 * drawn lower and, at stage 2, further along x. The small item is hidden during stages 1 and 2.
 * Each draw repeats the same steps: save the pose, translate and yaw for the facing, scale, draw,
 * restore.
 */
package net.valbemex.photosynthesis.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Objects;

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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.valbemex.photosynthesis.block.custom.ShelfBlock;
import net.valbemex.photosynthesis.block.entity.GravityPressBlockEntity;
import net.valbemex.photosynthesis.state.property.ModProperties;

public class GravityPressBlockEntityRenderer implements BlockEntityRenderer<GravityPressBlockEntity> {

    public GravityPressBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(GravityPressBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        NonNullList<ItemStack> inventoryList = entity.getInventoryMod();

        double max = 1;               // math max value for I X or Y

        // requireNonNull throws a NullPointerException when the entity has no level. A state
        // lacking PROGRESS3 returns before any pose is pushed, so nothing is drawn and the pose
        // stack stays balanced.
        if (!Objects.requireNonNull(entity.m_58904_()).m_8055_(entity.m_58899_()).m_61138_(ModProperties.PROGRESS3)) {
            // Nothing to render without a progress state
            return;
        }
        int curProgress = entity.m_58904_().m_8055_(entity.m_58899_()).m_61143_(ModProperties.PROGRESS3);

        double x = 1.5;                 // Item x placement
        double y = .95f;                // Item y placement
        double z = .6f;                 // Item z placement

        int rot = 25;                 // Item rotation
        float scale = .5f;            // Base size

        // Stage 0 lifts the slot 0 item to y 1.3 at x 1.2, stage 1 keeps y 0.95 at x 1.5, and
        // stage 2 drops it to y 0.5 at x 1.6. Any other value keeps the defaults. Because x
        // exceeds 1, the item lands outside the unit block; for NORTH at stage 1, max - x puts it
        // at x -0.5.
        if (curProgress == 0) {
            y = 1.3f;
            x = 1.2f;
        } else if (curProgress == 1) {
            y = .95f;
        } else if (curProgress == 2) {
            y = .5f;
            x = 1.6f;
        }
        matrices.m_85836_();

        switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
            case NORTH -> {
                matrices.m_85837_(max - x, y, max - z);
                matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
            }
            case SOUTH -> {
                matrices.m_85837_(x, y, z);
                matrices.m_252781_(Axis.f_252436_.m_252977_(0 + rot));
            }
            case EAST -> {
                matrices.m_85837_(z, y, max - x);
                matrices.m_252781_(Axis.f_252436_.m_252977_(90 + rot));
            }
            case WEST -> {
                matrices.m_85837_(max - z, y, x);
                matrices.m_252781_(Axis.f_252436_.m_252977_(-90 + rot));
            }
            default -> {
            }
        }
        matrices.m_85841_(scale, scale, scale);
        itemRenderer.m_269128_(inventoryList.get(0), ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(),
                entity.m_58899_()), OverlayTexture.f_118083_, matrices, vertexConsumers,
                entity.m_58904_(), 1);
        matrices.m_85849_();

        // The second item reuses the first item's x and sits 0.4 higher, less 0.1 per progress
        // stage. That gives y 1.7 at stage 0, 1.25 at stage 1 and 0.7 at stage 2, so the gap
        // shrinks from 0.4 to 0.3 to 0.2 as pressing advances.
        y += .4;
        scale = 0.6f;
        rot = 90;
        z = .575f;
        if (curProgress == 1) {
            y -= .1;
        }
        if (curProgress == 2) {
            y -= .2;
        }

        matrices.m_85836_();

        switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
            case NORTH -> {
                matrices.m_85837_(max - x, y, max - z);
                matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
            }
            case SOUTH -> {
                matrices.m_85837_(x, y, z);
                matrices.m_252781_(Axis.f_252436_.m_252977_(0 + rot));
            }
            case EAST -> {
                matrices.m_85837_(z, y, max - x);
                matrices.m_252781_(Axis.f_252436_.m_252977_(90 + rot));
            }
            case WEST -> {
                matrices.m_85837_(max - z, y, x);
                matrices.m_252781_(Axis.f_252436_.m_252977_(-90 + rot));
            }
            default -> {
            }
        }
        matrices.m_85841_(scale, scale, scale);
        itemRenderer.m_269128_(Items.f_42026_.m_7968_(), ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(),
                entity.m_58899_()), OverlayTexture.f_118083_, matrices, vertexConsumers,
                entity.m_58904_(), 1);
        matrices.m_85849_();

        // Input or output item

        ItemStack inputOutputItem;

        // Slot 2 is shown when it holds anything, otherwise slot 1 is shown. The list needs at
        // least three entries for these lookups.
        if (inventoryList.get(2).m_41619_()) {
            inputOutputItem = inventoryList.get(1);
        } else {
            inputOutputItem = inventoryList.get(2);
        }

        x = 0.5f;
        y = 0.39f;
        z = 0.525f;
        rot = 0;
        scale = 0.3f;

        matrices.m_85836_();

        switch (entity.m_58900_().m_61143_(ShelfBlock.FACING)) {
            case NORTH -> {
                matrices.m_85837_(max - x, y, max - z);
                matrices.m_252781_(Axis.f_252436_.m_252977_(180 + rot));
            }
            case SOUTH -> {
                matrices.m_85837_(x, y, z);
                matrices.m_252781_(Axis.f_252436_.m_252977_(0 + rot));
            }
            case EAST -> {
                matrices.m_85837_(z, y, max - x);
                matrices.m_252781_(Axis.f_252436_.m_252977_(90 + rot));
            }
            case WEST -> {
                matrices.m_85837_(max - z, y, x);
                matrices.m_252781_(Axis.f_252436_.m_252977_(-90 + rot));
            }
            default -> {
            }
        }
        // Swapping in the empty stack after the transforms hides the small item during stages 1
        // and 2, while the push and pop stay paired.
        if (curProgress == 2 || curProgress == 1) {
            inputOutputItem = ItemStack.f_41583_;
        }
        matrices.m_85841_(scale, scale, scale);
        itemRenderer.m_269128_(inputOutputItem, ItemDisplayContext.NONE, getLightLevel(entity.m_58904_(),
                entity.m_58899_()), OverlayTexture.f_118083_, matrices, vertexConsumers,
                entity.m_58904_(), 1);
        matrices.m_85849_();

    }

    /**
     * Packs the block-light and sky-light levels at the press position into one combined light
     * value for the item renderer.
     */
    private int getLightLevel(Level world, BlockPos pos) {
        int bLight = world.m_45517_(LightLayer.BLOCK, pos);
        int sLight = world.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
