// Stand-in for Minecraft's net.minecraft.util.RandomSource: a source of random floats.
package net.minecraft.util;

@FunctionalInterface
public interface RandomSource {
    float m_188501_();
}
