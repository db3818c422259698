// Stand-in for Forge's IGlobalLootModifier, with its codecs for conditions and whole modifiers.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public interface IGlobalLootModifier {
    /**
     * Decoding accepts only the random-chance and loot-table-id condition types and throws on any
     * other, while Forge's codec reads every registered loot condition type.
     */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) {
            array.add(condition.toJson());
        }
        return array;
    }, json -> json.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).map(condition ->
            switch (condition.get("condition").getAsString()) {
                case LootItemRandomChanceCondition.TYPE -> new LootItemRandomChanceCondition(condition.get("chance").getAsFloat());
                case LootTableIdCondition.TYPE -> new LootTableIdCondition(new ResourceLocation(condition.get("loot_table_id").getAsString()));
                default -> throw new IllegalArgumentException("Unknown loot condition " + condition);
            }).toArray(LootItemCondition[]::new));

    // a whole modifier: {"type": <id its codec is registered under>, ...the fields of that codec}
    @SuppressWarnings("unchecked")
    Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.of(modifier -> {
        ResourceLocation type = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(modifier.codec());
        JsonObject json = new JsonObject();
        json.addProperty("type", type.toString());
        ((Codec<IGlobalLootModifier>) modifier.codec()).encode(modifier).getAsJsonObject().entrySet()
                .forEach(field -> json.add(field.getKey(), field.getValue()));
        return json;
    }, json -> {
        String type = json.getAsJsonObject().get("type").getAsString();
        Codec<? extends IGlobalLootModifier> codec = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(new ResourceLocation(type));
        return codec.decode(json);
    });

    Codec<? extends IGlobalLootModifier> codec();

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
