/*
 * Darkens the screen with a faint powder snow outline on the client while the local player has the
 * mod's BRAIN_FREEZE effect. A Forge-bus subscriber runs after each GUI overlay is drawn and acts
 * only when that overlay is the vanilla frostbite one. It then sets blend and depth state, submits
 * one full-window textured quad and restores the state.
 */
package net.dortario.shieldsofexistence.event;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shields_of_existence", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RenderEvents {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static final ResourceLocation POWDER_SNOW_OUTLINE_LOC = new ResourceLocation("shields_of_existence", "textures/misc/powder_snow_outline.png");

    @SubscribeEvent
    /** While the Brain Freeze status effect is active, draws the tinted, translucent powder snow outline texture
     * across the whole screen.
     */
    public static void renderOverlay(RenderGuiOverlayEvent.Post event) {
        // The size is read on every event, so the quad follows window resizes. The assert runs
        // only when assertions are enabled; otherwise a null player throws at the effect check
        // once the frostbite overlay comes through.
        final LocalPlayer player = mc.f_91074_;
        final int width = mc.m_91268_().m_85445_();
        final int height = mc.m_91268_().m_85446_();
        assert player != null;

        // Matching a single overlay makes the quad draw once per frame, right after the frostbite
        // layer. The overlay test comes first, so the other overlays cost only one comparison.
        if (event.getOverlay() == VanillaGuiOverlay.FROSTBITE.type() && player.m_21023_(ModEffects.BRAIN_FREEZE.get())) {
                // With the depth test and depth writes off, the quad cannot be hidden by earlier
                // geometry or hide later GUI. Blending lets the low alpha show the scene through.
                RenderSystem.disableDepthTest();
                RenderSystem.depthMask(false);
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                RenderSystem.setShader(GameRenderer::m_172817_);
                // The texture is scaled to 0.6 grey at 0.1 alpha, so the outline appears darkened
                // and faint.
                RenderSystem.setShaderColor(0.6f, 0.6f, 0.6f, 0.1f);
                RenderSystem.setShaderTexture(0, POWDER_SNOW_OUTLINE_LOC);

                Tesselator tesselator = Tesselator.m_85913_();
                BufferBuilder builder = tesselator.m_85915_();
                builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
                // The corners run bottom-left, bottom-right, top-right, top-left, each paired with
                // the matching texture corner from (0,1) to (0,0), so the whole texture stretches
                // across width by height at depth -90.
                builder.m_5483_(0.0D, height, -90.0D).m_7421_(0.0F, 1.0F).m_5752_();
                builder.m_5483_(width, height, -90.0D).m_7421_(1.0F, 1.0F).m_5752_();
                builder.m_5483_(width, 0.0D, -90.0D).m_7421_(1.0F, 0.0F).m_5752_();
                builder.m_5483_(0.0D, 0.0D, -90.0D).m_7421_(0.0F, 0.0F).m_5752_();
                tesselator.m_85914_();

                // Restoring depth, blending and a white, fully opaque colour keeps GUI drawn
                // afterwards from being tinted or left translucent.
                RenderSystem.depthMask(true);
                RenderSystem.enableDepthTest();
                RenderSystem.disableBlend();
                RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
