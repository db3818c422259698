// Stand-in for Minecraft's net.minecraft.data.tags.IntrinsicHolderTagsProvider: tags filled with objects, written by their ids.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keyExtractor) {
        super(output, directory, lookupProvider);
        this.keyExtractor = keyExtractor;
    }

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag.f_203868_(), id -> new ArrayList<>()), keyExtractor);
    }

    public record IntrinsicTagAppender<T>(List<String> values, Function<T, ResourceLocation> keyExtractor) {
        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... added) {
            for (T value : added) {
                values.add(keyExtractor.apply(value).toString());
            }
            return this;
        }
    }
}
