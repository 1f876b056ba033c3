// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The model layers the mod adds, each with what makes its definition. */
public final class EntityModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedModelDataProvider> LAYERS = new HashMap<>();

    public static void registerModelLayer(ModelLayerLocation modelLayer, TexturedModelDataProvider provider) { LAYERS.put(modelLayer, provider); }

    /** Stand-in helper: the registered layers. */
    public static Map<ModelLayerLocation, TexturedModelDataProvider> layers() { return LAYERS; }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        LayerDefinition createModelData();
    }
}
