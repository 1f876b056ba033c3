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

    public static void registerScreenHandlers() {
        // Loading this class registers the menu types above.
    }
}
