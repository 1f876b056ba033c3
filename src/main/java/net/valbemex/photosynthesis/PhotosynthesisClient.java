package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.block.entity.client.DryingNetBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.DryingRackBlockEntityRenderer;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.screen.*;

public class PhotosynthesisClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();

        /* Drying, cutting, grinding and pressing machines */
        BlockEntityRenderers.m_173590_(ModBlockEntities.DRYINGRACK, DryingRackBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.DRYINGNET, DryingNetBlockEntityRenderer::new);
        MenuScreens.m_96206_(ModScreenHandlers.DRYINGRACK_SCREEN_HANDLER, DryingRackScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.DRYINGNET_SCREEN_HANDLER, DryingNetScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.HAYRACK_SCREEN_HANDLER, HayRackScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MORTAR_SCREEN_HANDLER, MortarScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.GRAVITYPRESS_SCREEN_HANDLER, GravityPressScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.CUTTING_BOARD_SCREEN_HANDLER, CuttingBoardScreen::new);
    }
}
