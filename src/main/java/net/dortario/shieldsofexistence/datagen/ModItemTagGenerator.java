/*
 * Generates item tag files for the data generator under the mod's namespace. The constructor
 * forwards the pack output, the lookup and block-tag futures, and the mod id to the vanilla
 * provider. The overridden tag method fills four mod tags that split the shields into bucklers,
 * greatshields, normal shields and special shields. It also fills the common Forge shields tag
 * with all 22 of them. Each tag builder appends the listed items, and running data generation
 * rewrites these JSON files.
 */
package net.dortario.shieldsofexistence.datagen;

import java.util.concurrent.CompletableFuture;

import net.dortario.shieldsofexistence.ShieldsOfExistence;
import net.dortario.shieldsofexistence.item.ModItems;
import net.dortario.shieldsofexistence.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {

    public ModItemTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The ExistingFileHelper may be null, as the annotation allows, and is handed on
        // unchanged.
        super(pOutput, pLookupProvider, pBlockTags, ShieldsOfExistence.MOD_ID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The four mod tags split the shields into groups with no overlap: 5 bucklers, 5
        // greatshields, 2 normal and 10 special, which adds up to the 22 in the common tag.
        this.m_206424_(ModTags.Items.BUCKLERS).m_255179_(new Item[]{
                ModItems.WOODEN_BUCKLER.get(), ModItems.IRON_BUCKLER.get(), ModItems.GOLDEN_BUCKLER.get(),
                ModItems.DIAMOND_BUCKLER.get(), ModItems.NETHERITE_BUCKLER.get()});

        this.m_206424_(ModTags.Items.GREATSHIELDS).m_255179_(new Item[]{
                ModItems.WOODEN_GREATSHIELD.get(), ModItems.IRON_GREATSHIELD.get(), ModItems.GOLDEN_GREATSHIELD.get(),
                ModItems.DIAMOND_GREATSHIELD.get(), ModItems.NETHERITE_GREATSHIELD.get()});

        this.m_206424_(ModTags.Items.NORMAL_SHIELDS).m_255179_(new Item[]{
                ModItems.CIRCLE_SHIELD.get(), ModItems.HEATER_SHIELD.get()});

        // All three Nether's Embrace variants are tagged special, including the weak one, even
        // though it is only the crafting step toward the full version.
        this.m_206424_(ModTags.Items.SPECIAL_SHIELDS).m_255179_(new Item[]{
                ModItems.NETHERS_EMBRACE.get(), ModItems.NETHERS_EMBRACE_WEAK.get(), ModItems.NETHERS_EMBRACE_REDUX.get(), ModItems.KIRITORI.get(), ModItems.WINTERS_HOWL.get(),
                ModItems.SLIME_SHIELD.get(), ModItems.SUNLIGHT_SHIELD.get(), ModItems.MOONLIGHT_SHIELD.get(), ModItems.CETO.get(), ModItems.DISPOSITION.get()});

        // Lists the 22 items again rather than referencing the four mod tags. A new shield must be
        // added both to its group above and here, or other mods will not treat it as a shield.
        this.m_206424_(Tags.Items.TOOLS_SHIELDS).m_255179_(new Item[]{
                ModItems.WOODEN_BUCKLER.get(), ModItems.IRON_BUCKLER.get(), ModItems.GOLDEN_BUCKLER.get(),
                ModItems.DIAMOND_BUCKLER.get(), ModItems.NETHERITE_BUCKLER.get(), ModItems.WOODEN_GREATSHIELD.get(),
                ModItems.IRON_GREATSHIELD.get(), ModItems.GOLDEN_GREATSHIELD.get(), ModItems.DIAMOND_GREATSHIELD.get(),
                ModItems.NETHERITE_GREATSHIELD.get(), ModItems.CIRCLE_SHIELD.get(), ModItems.HEATER_SHIELD.get(),
                ModItems.NETHERS_EMBRACE.get(), ModItems.NETHERS_EMBRACE_WEAK.get(), ModItems.NETHERS_EMBRACE_REDUX.get(), ModItems.KIRITORI.get(), ModItems.WINTERS_HOWL.get(),
                ModItems.SLIME_SHIELD.get(), ModItems.SUNLIGHT_SHIELD.get(), ModItems.MOONLIGHT_SHIELD.get(), ModItems.CETO.get(), ModItems.DISPOSITION.get()
        });
    }
}
