package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.block.entity.client.FeedingTroughBlockEntityRenderer;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.screen.FeedingTroughScreen;
import net.valbemex.photosynthesis.screen.LatexExtractorScreen;
import net.valbemex.photosynthesis.screen.MapleExtractorScreen;
import net.valbemex.photosynthesis.screen.ModScreenHandlers;
import net.valbemex.photosynthesis.screen.WaterTroughScreen;

public class PhotosynthesisClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();

        /* Troughs and tree extractors */
        BlockEntityRenderers.m_173590_(ModBlockEntities.FEEDINGTROUGH, FeedingTroughBlockEntityRenderer::new);
        MenuScreens.m_96206_(ModScreenHandlers.FEEDINGTROUGH_SCREEN_HANDLER, FeedingTroughScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.WATERTROUGH_SCREEN_HANDLER, WaterTroughScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MAPLE_EXTRACTOR_SCREEN_HANDLER, MapleExtractorScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.LATEX_EXTRACTOR_SCREEN_HANDLER, LatexExtractorScreen::new);
    }
}
