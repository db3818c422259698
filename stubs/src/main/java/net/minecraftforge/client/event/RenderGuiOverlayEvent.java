// Stand-in for Forge's RenderGuiOverlayEvent: posted after the GUI overlays are drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    public static class Post extends RenderGuiOverlayEvent {
    }
}
