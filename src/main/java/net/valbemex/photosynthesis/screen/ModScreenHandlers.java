package net.valbemex.photosynthesis.screen;

public class ModScreenHandlers {

    public static void registerScreenHandlers() {
        // Loading this class registers the menu types above.
    }
}
