package net.valbemex.photosynthesis.block.entity;

public class ModBlockEntities {

    public static void registerBlockEntities() {
        // Loading this class registers the block entity types above.
    }
}
