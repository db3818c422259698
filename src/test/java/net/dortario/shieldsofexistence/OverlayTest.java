/*
 * Drives the brain freeze HUD overlay through Forge's overlay events and checks the batches the
 * Tesselator records. Without the effect there are none; with it there is one textured, tinted
 * quad over the whole 320 by 180 GUI-scaled screen, and afterwards the shader color is white
 * again. The texture must also load as an image.
 */
package net.dortario.shieldsofexistence;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

class OverlayTest {
    @Test
    void brainFreezeCoversTheScreenWithThePowderSnowOutline() throws Exception {
        ModLoader.load(true);
        // Returns the last Minecraft constructed, so this needs the boot above to have created
        // one.
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91268_().setGuiScaledSize(320, 180);
        minecraft.f_91074_ = new LocalPlayer(new ClientLevel());
        List<Tesselator.Batch> drawn = Tesselator.m_85913_().drawn;
        // drawn lives on the shared Tesselator instance, so batches from earlier tests are cleared
        // before counting.
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.FROSTBITE.type()));
        assertTrue(drawn.isEmpty());

        minecraft.f_91074_.m_7292_(new MobEffectInstance(ModEffects.BRAIN_FREEZE.get(), 100));
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.FROSTBITE.type()));
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.HOTBAR.type()));
        assertEquals(1, drawn.size());
        assertArrayEquals(new float[] { 1.0F, 1.0F, 1.0F, 1.0F }, RenderSystem.shaderColor);
        Tesselator.Batch quad = drawn.get(0);
        assertEquals(VertexFormat.Mode.QUADS, quad.mode());
        ResourceLocation texture = new ResourceLocation(ShieldsOfExistence.MOD_ID, "textures/misc/powder_snow_outline.png");
        assertEquals(texture, quad.texture());
        assertArrayEquals(new float[] { 0.6F, 0.6F, 0.6F, 0.1F }, quad.color());
        // Rows read x, y, z, u, v: the corners are (0,180), (320,180), (320,0) and (0,0) at z -90,
        // with u and v spanning 0 to 1, so the whole texture stretches over the window size set
        // above.
        assertArrayEquals(new double[][] { { 0, 180, -90, 0, 1 }, { 320, 180, -90, 1, 1 }, { 320, 0, -90, 1, 0 }, { 0, 0, -90, 0, 0 } },
                quad.vertices().toArray(new double[0][]));
        // A missing file makes ImageIO throw, and a file it cannot decode gives null.
        assertNotNull(ImageIO.read(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath())));
    }
}
