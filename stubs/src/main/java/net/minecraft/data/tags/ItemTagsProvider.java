// Stand-in for Minecraft's ItemTagsProvider (Forge's constructor): item tags under data/<ns>/tags/items/.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // The block tags, mod id and file helper are dropped here, whereas Forge's provider keeps
        // them for copying block tags and checking referenced files.
        super(output, "tags/items", lookupProvider);
    }

    protected IntrinsicTagAppender m_206424_(TagKey<Item> tag) {
        return new IntrinsicTagAppender(builders.computeIfAbsent(tag.f_203868_(), id -> new ArrayList<>()));
    }

    // Minecraft's IntrinsicHolderTagsProvider.IntrinsicTagAppender: adds items by their ids
    public record IntrinsicTagAppender(List<String> values) {
        public IntrinsicTagAppender m_255179_(Item... added) {
            for (Item item : added) {
                values.add(ForgeRegistries.ITEMS.getKey(item).toString());
            }
            return this;
        }
    }
}
