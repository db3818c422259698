// Stand-in for Minecraft's HolderLookup; the stand-in's registries are looked up directly.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
