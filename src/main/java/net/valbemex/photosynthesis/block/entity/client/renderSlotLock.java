/*
 * Draws a wrench item over a machine while its SLOT_LOCKED property is on, placed from offsets
 * given for a south-facing block. For other facings the same point is mirrored or turned within
 * the unit block, and 180, 90 or -90 degrees are added to the rotation, so the wrench keeps its
 * place relative to the machine's front.
 */
package net.valbemex.photosynthesis.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.state.property.ModProperties;

/**
 * Draws the lock, a wrench, on a machine while its SLOT_LOCKED is true. x, y, z and rot place it
 * for a block facing south and turn with FACING, as the item renderers do.
 */
public class renderSlotLock {

    public static void render(BlockEntity entity, ItemRenderer itemRenderer, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers,
                              int light, int overlay, double x, double y, double z, int rot, float scale) {
        BlockState state = entity.m_58900_();
        // Nothing has been pushed before this return, so an unlocked machine leaves the pose
        // untouched.
        if (!state.m_61143_(ModProperties.SLOT_LOCKED)) {
            return;
        }

        // With x = 0.2 and z = 0.3, SOUTH lands at (0.2, y, 0.3), NORTH at (0.8, y, 0.7), EAST at
        // (0.3, y, 0.8) and WEST at (0.7, y, 0.2).
        double max = 1;
        matrices.m_85836_();
        switch (state.m_61143_(BlockStateProperties.f_61374_)) {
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
            // Any other facing gets no move and no turn, so the wrench sits at the block origin
            // and y is not applied.
            default -> {
            }
        }
        matrices.m_85841_(scale, scale, scale);
        itemRenderer.m_269128_(new ItemStack(ModItems.WRENCH), ItemDisplayContext.NONE, light, overlay, matrices, vertexConsumers, entity.m_58904_(), 1);
        matrices.m_85849_();
    }
}
