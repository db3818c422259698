// Stand-in for Minecraft's RecipeCategory, with the crafting book category its recipes show under.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc"),
    COMBAT("equipment");

    public final String bookCategory;

    RecipeCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }
}
