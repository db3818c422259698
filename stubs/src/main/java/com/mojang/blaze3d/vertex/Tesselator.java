// Stand-in for Minecraft's Tesselator: each batch ended is recorded with the render state it was drawn with.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    public final List<Batch> drawn = new ArrayList<>();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    public BufferBuilder m_85915_() {
        return builder;
    }

    public void m_85914_() {
        drawn.add(new Batch(builder.mode, RenderSystem.shaderTexture, RenderSystem.shaderColor.clone(), builder.vertices));
    }

    public record Batch(VertexFormat.Mode mode, ResourceLocation texture, float[] color, List<double[]> vertices) {
    }
}
