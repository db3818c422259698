// Stand-in for Minecraft's RenderSystem: draws nothing, keeps the render state for what is drawn next.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static float[] shaderColor = { 1.0F, 1.0F, 1.0F, 1.0F };
    public static ResourceLocation shaderTexture;

    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }

    public static void depthMask(boolean flag) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    /**
     * The supplier is ignored here, unlike Minecraft, where setShader makes it the shader for the
     * draws that follow.
     */
    public static void setShader(Supplier<ShaderInstance> shaderSupplier) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[] { red, green, blue, alpha };
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        shaderTexture = texture;
    }
}
