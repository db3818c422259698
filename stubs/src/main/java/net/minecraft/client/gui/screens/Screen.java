// Stand-in for Minecraft's Screen: whether Ctrl is held.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean controlDown;

    /**
     * This reads a flag the tests set, where Minecraft polls the keyboard.
     */
    public static boolean m_96637_() {
        return controlDown;
    }
}
