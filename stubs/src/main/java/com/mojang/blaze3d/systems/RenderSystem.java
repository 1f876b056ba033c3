// Stand-in for Blaze3D: only what the mod calls.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** Render state. It draws nothing; it records the colour and textures set. */
public class RenderSystem {
    /** Stand-in record of the textures set, in order, and the last colour. */
    public static final List<ResourceLocation> shaderTextures = new ArrayList<>();
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static void setShader(Supplier<ShaderInstance> shader) { }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        checkTexture(texture);
        shaderTextures.add(texture);
    }

    /** Stand-in helper: a texture must be a file assets/(namespace)/(path) on the classpath. */
    public static void checkTexture(ResourceLocation texture) {
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        if (RenderSystem.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + texture + " (no " + path + " on the classpath)");
        }
    }
}
