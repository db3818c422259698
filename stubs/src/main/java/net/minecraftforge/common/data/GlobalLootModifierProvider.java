// Stand-in for Forge's GlobalLootModifierProvider: writes the mod's loot modifiers and Forge's list of them.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String name, T modifier) {
        toSerialize.put(name, modifier);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        toSerialize.clear();
        start();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, modifier) -> {
            ResourceLocation id = new ResourceLocation(modid, name);
            writes.add(DataProvider.saveStable(cache, IGlobalLootModifier.DIRECT_CODEC.encode(modifier), output.json(id, "loot_modifiers")));
            entries.add(id.toString());
        });
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        writes.add(DataProvider.saveStable(cache, list, output.json(new ResourceLocation("forge", "global_loot_modifiers"), "loot_modifiers")));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Global Loot Modifiers : " + modid;
    }
}
