// Stand-in for Minecraft's RecipeSerializer: here only the id a recipe's "type" names.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeSerializer(ResourceLocation id) {
    public static final RecipeSerializer f_44091_ = new RecipeSerializer(new ResourceLocation("smelting"));
    public static final RecipeSerializer f_44092_ = new RecipeSerializer(new ResourceLocation("blasting"));
}
