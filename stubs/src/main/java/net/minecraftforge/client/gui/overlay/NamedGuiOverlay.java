// Stand-in for Forge's NamedGuiOverlay: one GUI overlay, told apart by identity.
package net.minecraftforge.client.gui.overlay;

public class NamedGuiOverlay {
}
