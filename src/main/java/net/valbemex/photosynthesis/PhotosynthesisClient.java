package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.BubblePopParticle;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.block.entity.client.KegBlockEntityRenderer;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.particle.ModParticles;
import net.valbemex.photosynthesis.screen.CookingPotScreen;
import net.valbemex.photosynthesis.screen.KegScreen;
import net.valbemex.photosynthesis.screen.MixingBowlScreen;
import net.valbemex.photosynthesis.screen.ModScreenHandlers;
import net.valbemex.photosynthesis.screen.SkilletScreen;

public class PhotosynthesisClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();

        /* Cooking machines */
        BlockEntityRenderers.m_173590_(ModBlockEntities.KEG, KegBlockEntityRenderer::new);
        MenuScreens.m_96206_(ModScreenHandlers.COOKINGPOT_SCREEN_HANDLER, CookingPotScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.SKILLET_SCREEN_HANDLER, SkilletScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.KEG_SCREEN_HANDLER, KegScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MIXINGBOWL_SCREEN_HANDLER, MixingBowlScreen::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.BOILING_BUBBLES_PARTICLES, BubblePopParticle.Provider::new);
    }
}
