// Stand-in for Minecraft's RecipeBuilder: result, unlock criteria and saving, shared by the builders.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder {
    private final String type;
    protected final RecipeCategory category;
    private final Item result;

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result) {
        this.type = type;
        this.category = category;
        this.result = result.m_5456_();
    }

    // the unlock advancement is not generated here
    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        save(consumer, ForgeRegistries.ITEMS.getKey(result));
    }

    /**
     * Nothing is checked before writing, unlike Minecraft's builders, which throw when no unlock
     * criterion was given.
     */
    protected void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        write(json, id);
        json.add("result", Ingredient.m_43929_(result).toJson());
        consumer.accept(new FinishedRecipe(id, json));
    }

    // the recipe's own fields
    protected abstract void write(JsonObject json, ResourceLocation id);
}
