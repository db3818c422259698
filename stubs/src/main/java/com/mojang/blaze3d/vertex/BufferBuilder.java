// Stand-in for Minecraft's BufferBuilder: collects the vertices (x, y, z, u, v) of one batch.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    List<double[]> vertices = new ArrayList<>();
    VertexFormat.Mode mode;
    private final double[] vertex = new double[5];

    /**
     * The format is ignored, and a second begin is not rejected, unlike Minecraft, which throws.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.vertices = new ArrayList<>();
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(vertex.clone());
    }
}
