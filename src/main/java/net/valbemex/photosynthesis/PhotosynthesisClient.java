package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;

public class PhotosynthesisClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
