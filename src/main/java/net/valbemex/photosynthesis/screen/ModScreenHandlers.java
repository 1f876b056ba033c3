package net.valbemex.photosynthesis.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class ModScreenHandlers {

    /* Cooking machines */
    public static final MenuType<CookingPotScreenHandler> COOKINGPOT_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "cookingpot_screen_handler"), new ExtendedScreenHandlerType<>(CookingPotScreenHandler::new));
    public static final MenuType<SkilletScreenHandler> SKILLET_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "skillet_screen_handler"), new ExtendedScreenHandlerType<>(SkilletScreenHandler::new));
    public static final MenuType<KegScreenHandler> KEG_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "keg_screen_handler"), new ExtendedScreenHandlerType<>(KegScreenHandler::new));
    public static final MenuType<MixingBowlScreenHandler> MIXINGBOWL_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "mixingbowl_screen_handler"), new ExtendedScreenHandlerType<>(MixingBowlScreenHandler::new));

    /* Storage: shelf, tool rack, egg basket */
    public static final MenuType<ShelfScreenHandler> SHELF_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "shelf_screen_handler"), new ExtendedScreenHandlerType<>(ShelfScreenHandler::new));
    public static final MenuType<ToolRackScreenHandler> TOOLRACK_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "toolrack_screen_handler"), new ExtendedScreenHandlerType<>(ToolRackScreenHandler::new));
    public static final MenuType<EggBasketScreenHandler> EGGBASKET_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "eggbasket_screen_handler"), new ExtendedScreenHandlerType<>(EggBasketScreenHandler::new));

    /* Troughs and tree extractors */
    public static final MenuType<FeedingTroughScreenHandler> FEEDINGTROUGH_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "feedingtrough_screen_handler"), new ExtendedScreenHandlerType<>(FeedingTroughScreenHandler::new));
    public static final MenuType<WaterTroughScreenHandler> WATERTROUGH_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "watertrough_screen_handler"), new ExtendedScreenHandlerType<>(WaterTroughScreenHandler::new));
    public static final MenuType<MapleExtractorScreenHandler> MAPLE_EXTRACTOR_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "maple_extractor_screen_handler"), new ExtendedScreenHandlerType<>(MapleExtractorScreenHandler::new));
    public static final MenuType<LatexExtractorScreenHandler> LATEX_EXTRACTOR_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_,
            new ResourceLocation("photosynthesis", "latex_extractor_screen_handler"), new ExtendedScreenHandlerType<>(LatexExtractorScreenHandler::new));

    /* Drying, cutting, grinding and pressing machines */
    public static final MenuType<DryingRackScreenHandler> DRYINGRACK_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", "dryingrack_screen_handler"),
            new ExtendedScreenHandlerType<>(DryingRackScreenHandler::new));
    public static final MenuType<DryingNetScreenHandler> DRYINGNET_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", "dryingnet_screen_handler"),
            new ExtendedScreenHandlerType<>(DryingNetScreenHandler::new));
    public static final MenuType<HayRackScreenHandler> HAYRACK_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", "hayrack_screen_handler"),
            new ExtendedScreenHandlerType<>(HayRackScreenHandler::new));
    public static final MenuType<MortarScreenHandler> MORTAR_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", "mortar_screen_handler"),
            new ExtendedScreenHandlerType<>(MortarScreenHandler::new));
    public static final MenuType<GravityPressScreenHandler> GRAVITYPRESS_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", "gravitypress_screen_handler"),
            new ExtendedScreenHandlerType<>(GravityPressScreenHandler::new));
    public static final MenuType<CuttingBoardScreenHandler> CUTTING_BOARD_SCREEN_HANDLER = Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", "cutting_board_screen_handler"),
            new ExtendedScreenHandlerType<>(CuttingBoardScreenHandler::new));

    public static void registerScreenHandlers() {
        // Loading this class registers the menu types above.
    }
}
