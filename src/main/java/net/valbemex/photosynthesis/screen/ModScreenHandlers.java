/*
 * Registers each menu type in BuiltInRegistries.f_256818_ under photosynthesis:<name>. Each type
 * wraps the handler's (syncId, Inventory, FriendlyByteBuf) constructor in
 * ExtendedScreenHandlerType. The static fields run in declaration order when the class first
 * loads, and calling the empty registerScreenHandlers is what triggers that load. The client
 * builds menus through these factories, so whatever the server writes to buf must match what each
 * constructor reads.
 */
package net.valbemex.photosynthesis.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ModScreenHandlers {

    /**
     * The method reference resolves to the three-argument constructor, which fits ExtendedFactory.
     */
    public static final MenuType<CookingPotScreenHandler> COOKINGPOT_SCREEN_HANDLER = registerScreenHandler("cookingpot_screen_handler", CookingPotScreenHandler::new);
    public static final MenuType<SkilletScreenHandler> SKILLET_SCREEN_HANDLER = registerScreenHandler("skillet_screen_handler", SkilletScreenHandler::new);
    /**
     * KegScreenHandler reads a block position from buf, so the opener must write one.
     */
    public static final MenuType<KegScreenHandler> KEG_SCREEN_HANDLER = registerScreenHandler("keg_screen_handler", KegScreenHandler::new);
    /**
     * MixingBowlScreenHandler also reads a block position from buf.
     */
    public static final MenuType<MixingBowlScreenHandler> MIXINGBOWL_SCREEN_HANDLER = registerScreenHandler("mixingbowl_screen_handler", MixingBowlScreenHandler::new);

    public static final MenuType<ShelfScreenHandler> SHELF_SCREEN_HANDLER = registerScreenHandler("shelf_screen_handler", ShelfScreenHandler::new);
    public static final MenuType<ToolRackScreenHandler> TOOLRACK_SCREEN_HANDLER = registerScreenHandler("toolrack_screen_handler", ToolRackScreenHandler::new);
    public static final MenuType<EggBasketScreenHandler> EGGBASKET_SCREEN_HANDLER = registerScreenHandler("eggbasket_screen_handler", EggBasketScreenHandler::new);

    /**
     * FeedingTroughScreenHandler also reads a block position from buf.
     */
    public static final MenuType<FeedingTroughScreenHandler> FEEDINGTROUGH_SCREEN_HANDLER = registerScreenHandler("feedingtrough_screen_handler", FeedingTroughScreenHandler::new);
    public static final MenuType<WaterTroughScreenHandler> WATERTROUGH_SCREEN_HANDLER = registerScreenHandler("watertrough_screen_handler", WaterTroughScreenHandler::new);
    public static final MenuType<MapleExtractorScreenHandler> MAPLE_EXTRACTOR_SCREEN_HANDLER = registerScreenHandler("maple_extractor_screen_handler", MapleExtractorScreenHandler::new);
    public static final MenuType<LatexExtractorScreenHandler> LATEX_EXTRACTOR_SCREEN_HANDLER = registerScreenHandler("latex_extractor_screen_handler", LatexExtractorScreenHandler::new);

    /**
     * DryingRackScreenHandler ignores buf and builds its own container and data.
     */
    public static final MenuType<DryingRackScreenHandler> DRYINGRACK_SCREEN_HANDLER = registerScreenHandler("dryingrack_screen_handler", DryingRackScreenHandler::new);
    public static final MenuType<DryingNetScreenHandler> DRYINGNET_SCREEN_HANDLER = registerScreenHandler("dryingnet_screen_handler", DryingNetScreenHandler::new);
    public static final MenuType<HayRackScreenHandler> HAYRACK_SCREEN_HANDLER = registerScreenHandler("hayrack_screen_handler", HayRackScreenHandler::new);
    public static final MenuType<MortarScreenHandler> MORTAR_SCREEN_HANDLER = registerScreenHandler("mortar_screen_handler", MortarScreenHandler::new);
    public static final MenuType<GravityPressScreenHandler> GRAVITYPRESS_SCREEN_HANDLER = registerScreenHandler("gravitypress_screen_handler", GravityPressScreenHandler::new);
    public static final MenuType<CuttingBoardScreenHandler> CUTTING_BOARD_SCREEN_HANDLER = registerScreenHandler("cutting_board_screen_handler", CuttingBoardScreenHandler::new);

    private static <T extends AbstractContainerMenu> MenuType<T> registerScreenHandler(String name, ExtendedScreenHandlerType.ExtendedFactory<T> factory) {
        // Each name must be unique within the namespace, because the registry keys on the full id.
        return Registry.m_122965_(BuiltInRegistries.f_256818_, new ResourceLocation("photosynthesis", name), new ExtendedScreenHandlerType<>(factory));
    }

    /**
     * Later calls do nothing, because static fields are initialised only once.
     */
    public static void registerScreenHandlers() {
        // Loading this class registers the menu types above.
    }
}
