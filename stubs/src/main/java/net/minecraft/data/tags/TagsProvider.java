// Stand-in for Minecraft's TagsProvider: writes each tag built by m_6577_ as {"replace":false,"values":[...]}.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String directory;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    // tag id -> ids of its values
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.directory = directory;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            // Values are not checked against the registry, unlike Minecraft, which fails on an
            // entry that does not exist.
            m_6577_(provider);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                json.add("values", array);
                writes.add(DataProvider.saveStable(cache, json, output.json(id, directory)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + directory;
    }

    public interface TagLookup<T> {
        /**
         * This lookup has no methods, while Minecraft's empty lookup answers every tag key with an
         * empty result.
         */
        static <T> TagLookup<T> m_274566_() {
            return new TagLookup<>() {
            };
        }
    }
}
