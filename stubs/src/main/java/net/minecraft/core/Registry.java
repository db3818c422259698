// Stand-in for Minecraft's Registry; the stand-in's registries are ForgeRegistry.
package net.minecraft.core;

public interface Registry<T> {
}
