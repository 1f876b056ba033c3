/*
 * Client-only setup. Fabric runs onInitializeClient on the client after the common entry point, so
 * Photosynthesis.onInitialize has already called the ModBlockEntities, ModScreenHandlers,
 * ModParticles and ModEntities setup whose fields are read here. The method first calls
 * ModMessages.registerS2CPackets. It then pairs block entity types with renderer constructors
 * through BlockEntityRenderers.m_173590_ and menu types with screen constructors through
 * MenuScreens.m_96206_. Finally it gives the boiling bubbles particle a vanilla provider and the
 * boar a model layer and renderer.
 */
package net.valbemex.photosynthesis;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.BubblePopParticle;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.block.entity.client.DryingNetBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.DryingRackBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.EggBasketBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.GravityPressBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.KegBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.FeedingTroughBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.ManureBucketBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.MixingBowlBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.MortarBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.PlateBlockEntityRenderer;
import net.valbemex.photosynthesis.block.entity.client.ShelfBlockEntityRenderer;
import net.valbemex.photosynthesis.entity.ModEntities;
import net.valbemex.photosynthesis.entity.client.BoarModel;
import net.valbemex.photosynthesis.entity.client.BoarRenderer;
import net.valbemex.photosynthesis.entity.client.ModModelLayers;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.particle.ModParticles;
import net.valbemex.photosynthesis.screen.CookingPotScreen;
import net.valbemex.photosynthesis.screen.CuttingBoardScreen;
import net.valbemex.photosynthesis.screen.DryingNetScreen;
import net.valbemex.photosynthesis.screen.DryingRackScreen;
import net.valbemex.photosynthesis.screen.EggBasketScreen;
import net.valbemex.photosynthesis.screen.GravityPressScreen;
import net.valbemex.photosynthesis.screen.HayRackScreen;
import net.valbemex.photosynthesis.screen.KegScreen;
import net.valbemex.photosynthesis.screen.MixingBowlScreen;
import net.valbemex.photosynthesis.screen.FeedingTroughScreen;
import net.valbemex.photosynthesis.screen.LatexExtractorScreen;
import net.valbemex.photosynthesis.screen.MapleExtractorScreen;
import net.valbemex.photosynthesis.screen.ModScreenHandlers;
import net.valbemex.photosynthesis.screen.MortarScreen;
import net.valbemex.photosynthesis.screen.ShelfScreen;
import net.valbemex.photosynthesis.screen.SkilletScreen;
import net.valbemex.photosynthesis.screen.ToolRackScreen;
import net.valbemex.photosynthesis.screen.WaterTroughScreen;

public class PhotosynthesisClient implements ClientModInitializer {

    /**
     * The constructor references below are not called at this point; each is kept as a factory and
     * invoked later with the context that the renderer, screen or particle code supplies.
     */
    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();

        // The keg is paired twice, with a block entity renderer here and with KegScreen for its
        // menu type further down; the mixing bowl is likewise paired with both.
        BlockEntityRenderers.m_173590_(ModBlockEntities.KEG, KegBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.MIXINGBOWL, MixingBowlBlockEntityRenderer::new);
        // Cooking pot and skillet get a screen only, with no block entity renderer anywhere in
        // this method.
        MenuScreens.m_96206_(ModScreenHandlers.COOKINGPOT_SCREEN_HANDLER, CookingPotScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.SKILLET_SCREEN_HANDLER, SkilletScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.KEG_SCREEN_HANDLER, KegScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MIXINGBOWL_SCREEN_HANDLER, MixingBowlScreen::new);
        // Reuses vanilla's BubblePopParticle.Provider for the mod's own particle type; Fabric's
        // ParticleFactoryRegistry passes the provider constructor the sprite set it loads for
        // BOILING_BUBBLES_PARTICLES.
        ParticleFactoryRegistry.getInstance().register(ModParticles.BOILING_BUBBLES_PARTICLES, BubblePopParticle.Provider::new);

        // Shelf, egg basket, plate and manure bucket get renderers. The shelf, the egg basket and
        // the tool rack also get screens below, while the plate and the manure bucket get none in
        // this method.
        BlockEntityRenderers.m_173590_(ModBlockEntities.SHELF, ShelfBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.EGGBASKET, EggBasketBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.PLATE, PlateBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.MANUREBUCKET, ManureBucketBlockEntityRenderer::new);
        MenuScreens.m_96206_(ModScreenHandlers.SHELF_SCREEN_HANDLER, ShelfScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.TOOLRACK_SCREEN_HANDLER, ToolRackScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.EGGBASKET_SCREEN_HANDLER, EggBasketScreen::new);

        // Fabric calls BoarModel.createBodyLayer through this reference when entity model layers
        // are built, not at this line.
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.BOAR, BoarModel::createBodyLayer);
        // BoarRenderer::new receives the renderer context when Fabric builds entity renderers,
        // tied to the ModEntities.BOAR type.
        EntityRendererRegistry.register(ModEntities.BOAR, BoarRenderer::new);

        // The feeding trough is the only trough with a renderer; the water trough and the two
        // extractors below get screens alone.
        BlockEntityRenderers.m_173590_(ModBlockEntities.FEEDINGTROUGH, FeedingTroughBlockEntityRenderer::new);
        MenuScreens.m_96206_(ModScreenHandlers.FEEDINGTROUGH_SCREEN_HANDLER, FeedingTroughScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.WATERTROUGH_SCREEN_HANDLER, WaterTroughScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MAPLE_EXTRACTOR_SCREEN_HANDLER, MapleExtractorScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.LATEX_EXTRACTOR_SCREEN_HANDLER, LatexExtractorScreen::new);

        // Drying rack, drying net, mortar and gravity press get both a renderer and a screen; hay
        // rack and cutting board get a screen only.
        BlockEntityRenderers.m_173590_(ModBlockEntities.DRYINGRACK, DryingRackBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.DRYINGNET, DryingNetBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.MORTAR, MortarBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.GRAVITYPRESS, GravityPressBlockEntityRenderer::new);
        MenuScreens.m_96206_(ModScreenHandlers.DRYINGRACK_SCREEN_HANDLER, DryingRackScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.DRYINGNET_SCREEN_HANDLER, DryingNetScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.HAYRACK_SCREEN_HANDLER, HayRackScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.MORTAR_SCREEN_HANDLER, MortarScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.GRAVITYPRESS_SCREEN_HANDLER, GravityPressScreen::new);
        MenuScreens.m_96206_(ModScreenHandlers.CUTTING_BOARD_SCREEN_HANDLER, CuttingBoardScreen::new);
    }
}
