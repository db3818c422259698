// Stand-in for Forge's VanillaGuiOverlay: the game's own GUI overlays.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    FROSTBITE,
    HOTBAR;

    private final NamedGuiOverlay type = new NamedGuiOverlay();

    public NamedGuiOverlay type() {
        return type;
    }
}
