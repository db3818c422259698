// Stand-in for Minecraft's SmithingTransformRecipeBuilder: template + base + addition -> result.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends RecipeBuilder {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;

    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        super("minecraft:smithing_transform", category, result);
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance trigger) {
        m_126132_(name, trigger);
        return this;
    }

    // a bare name lands in the minecraft namespace, as in vanilla
    public void m_266260_(Consumer<FinishedRecipe> consumer, String id) {
        // Saving needs no unlock criterion here, unlike Minecraft, which throws without one.
        save(consumer, new ResourceLocation(id));
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        json.add("template", template.toJson());
        json.add("base", base.toJson());
        json.add("addition", addition.toJson());
    }
}
