package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;
import net.valbemex.photosynthesis.networking.ModMessages;

public class PhotosynthesisClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();
    }
}
