/*
 * Generates the mod's global loot modifier data: start() makes eight add() calls, and each pairs a
 * name with an AddItemModifier built from a condition array and one ModItems shield. Every array
 * holds a LootTableIdCondition for one vanilla chest table and a LootItemRandomChanceCondition,
 * which ties each shield to one structure's chest and one chance. GlobalLootModifierProvider
 * writes these entries under the "shields_of_existence" namespace when data generation runs, so
 * start() only records entries and never rolls anything itself.
 */
package net.dortario.shieldsofexistence.datagen.loot;

import net.dortario.shieldsofexistence.item.ModItems;
import net.dortario.shieldsofexistence.loot.AddItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    /**
     * The second super argument is the namespace of the generated entries, the same string
     * ModEffects uses for its register.
     */
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "shields_of_existence");
    }

    @Override
    protected void start() {
        // Each add name identifies its entry; both desert pyramid entries use 0.01f, about 1 roll
        // in 100 per shield, and each builds its own chance condition, so the two draws are
        // separate.
        add("sunlight_to_desert_pyramid", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/desert_pyramid")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.01f).m_6409_()
        }, ModItems.SUNLIGHT_SHIELD.get()));
        add("moonlight_to_desert_pyramid", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/desert_pyramid")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.01f).m_6409_()
        }, ModItems.MOONLIGHT_SHIELD.get()));
        // From here on every chance is 0.3f, about 3 rolls in 10, thirty times the desert pyramid
        // rate.
        add("winters_howl_to_ancient_city_ice_box", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/ancient_city_ice_box")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.3f).m_6409_()
        }, ModItems.WINTERS_HOWL.get()));
        add("kiritori_to_nether_bridge", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/nether_bridge")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.3f).m_6409_()
        }, ModItems.KIRITORI.get()));
        // Both nether's embrace variants target chests/bastion_treasure with separate 0.3f
        // conditions; if both are drawn for one chest, both pass about 0.3 × 0.3 = 0.09 of the
        // time and neither about 0.7 × 0.7 = 0.49.
        add("nethers_embrace_weak_to_bastion_treasure", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/bastion_treasure")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.3f).m_6409_()
        }, ModItems.NETHERS_EMBRACE_WEAK.get()));
        add("nethers_embrace_redux_to_bastion_treasure", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/bastion_treasure")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.3f).m_6409_()
        }, ModItems.NETHERS_EMBRACE_REDUX.get()));
        add("ceto_to_buried_treasure", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/buried_treasure")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.3f).m_6409_()
        }, ModItems.CETO.get()));
        add("disposition_to_end_city_treasure", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/end_city_treasure")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.3f).m_6409_()
        }, ModItems.DISPOSITION.get()));
    }
}
