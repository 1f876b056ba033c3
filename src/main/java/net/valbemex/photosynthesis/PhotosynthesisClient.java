package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.valbemex.photosynthesis.entity.ModEntities;
import net.valbemex.photosynthesis.entity.client.BoarModel;
import net.valbemex.photosynthesis.entity.client.BoarRenderer;
import net.valbemex.photosynthesis.entity.client.ModModelLayers;
import net.valbemex.photosynthesis.networking.ModMessages;

public class PhotosynthesisClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();
        /* The boar */
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.BOAR, BoarModel::createBodyLayer);
        EntityRendererRegistry.register(ModEntities.BOAR, BoarRenderer::new);
    }
}
