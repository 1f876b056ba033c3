/*
 * Holds the model layer key, photosynthesis:boar with the layer name main, that BoarRenderer bakes
 * its model from.
 */
package net.valbemex.photosynthesis.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation BOAR = new ModelLayerLocation(new ResourceLocation("photosynthesis", "boar"), "main");
}
