/*
 * Renders boars with a BoarModel baked from ModModelLayers.BOAR and one fixed texture.
 */
package net.valbemex.photosynthesis.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.valbemex.photosynthesis.entity.custom.BoarEntity;

public class BoarRenderer extends MobRenderer<BoarEntity, BoarModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("photosynthesis", "textures/entity/boar.png");

    public BoarRenderer(EntityRendererProvider.Context context) {
        // 0.6 is the shadow radius that MobRenderer takes.
        super(context, new BoarModel(context.m_174023_(ModModelLayers.BOAR)), 0.6F);
    }

    @Override
    public ResourceLocation m_5478_(BoarEntity entity) {
        // Every boar, young or adult, gets the same texture.
        return TEXTURE;
    }
}
