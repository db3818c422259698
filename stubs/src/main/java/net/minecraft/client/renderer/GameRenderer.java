// Stand-in for Minecraft's GameRenderer: its shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance("position_tex");

    public static ShaderInstance m_172817_() {
        return POSITION_TEX_SHADER;
    }
}
