// Stand-in for Minecraft's RecipeProvider: writes each recipe to data/<ns>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        // Duplicate ids are not rejected and no advancement files are written, unlike Minecraft,
        // which throws on a duplicate recipe id and saves each recipe's advancement.
        m_245200_(recipe -> writes.add(DataProvider.saveStable(cache, recipe.json(), output.json(recipe.id(), "recipes"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    /**
     * The category argument goes unused here, while Minecraft files each recipe's unlock
     * advancement under it.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> consumer, RecipeSerializer serializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike ingredient : ingredients) {
            JsonObject json = new JsonObject();
            json.addProperty("type", serializer.id().toString());
            // the cooking book category of a result that is neither food nor a block
            json.addProperty("category", "misc");
            json.addProperty("cookingtime", cookingTime);
            json.addProperty("experience", experience);
            json.addProperty("group", group);
            json.add("ingredient", Ingredient.m_43929_(ingredient).toJson());
            json.addProperty("result", ForgeRegistries.ITEMS.getKey(result.m_5456_()).toString());
            consumer.accept(new FinishedRecipe(new ResourceLocation(m_176632_(result) + suffix + "_" + m_176632_(ingredient)), json));
        }
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return new InventoryChangeTrigger.TriggerInstance(item);
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).getPath();
    }
}
