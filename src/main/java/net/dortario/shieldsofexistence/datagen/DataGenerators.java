/*
 * Hooks the mod's data generation into Forge: when the gather-data event fires on the mod event
 * bus, it adds a recipe provider, an item tag provider and a global loot modifier provider to the
 * generator. Each provider is enabled only when the run includes server data, and all three write
 * into one shared pack output.
 */
package net.dortario.shieldsofexistence.datagen;

import java.util.concurrent.CompletableFuture;

import net.dortario.shieldsofexistence.ShieldsOfExistence;
import net.dortario.shieldsofexistence.datagen.loot.ModGlobalLootModifiersProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ShieldsOfExistence.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeGenerator(packOutput));
        // Item tags get the registry lookup future and an empty block-tag lookup that is already
        // complete, so no block tags are available to them.
        generator.addProvider(event.includeServer(), new ModItemTagGenerator(packOutput, lookupProvider,
                CompletableFuture.completedFuture(TagsProvider.TagLookup.m_274566_()), existingFileHelper));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
    }
}
