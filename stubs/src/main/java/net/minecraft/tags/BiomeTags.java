// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_207612_ = TagKey.m_203882_(Registries.BIOME, new ResourceLocation("is_nether"));
    public static final TagKey<Biome> f_215817_ = TagKey.m_203882_(Registries.BIOME, new ResourceLocation("is_overworld"));
}
