// Stand-in for Minecraft's RandomSource: a source of random floats.
package net.minecraft.util;

@FunctionalInterface
public interface RandomSource {
    float m_188501_();
}
