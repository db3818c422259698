/*
 * Runs the mod's data generation once into a JUnit temp directory and checks the JSON it writes.
 * The checks cover exact recipe, tag and loot modifier documents, the file count per folder, and
 * the global loot modifier list. A second test decodes one generated modifier through
 * IGlobalLootModifier.DIRECT_CODEC and applies it to chest contexts, which tests AddItemModifier's
 * codec and its conditions together. read and count resolve paths under data/ of the generated
 * tree, and item builds the {"item": id} form that the expected JSON uses.
 */
package net.dortario.shieldsofexistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void generate() throws Exception {
        ModLoader.load(true);
        ModLoader.runData(dir);
    }

    static JsonObject read(String path) throws IOException {
        // Callers pass the path without data/ or .json; a missing file makes Files.readString
        // throw, which fails the test with the path.
        return JsonParser.parseString(Files.readString(dir.resolve("data/" + path + ".json"))).getAsJsonObject();
    }

    static long count(String folder) throws IOException {
        // try-with-resources closes the stream that Files.list opens. The listing is not
        // recursive, so it counts only the direct entries of the folder, subfolders included.
        try (Stream<Path> files = Files.list(dir.resolve("data/" + folder))) {
            return files.count();
        }
    }

    static String item(String id) {
        // Gson's toString output is compact with no spaces, so expected strings built here compare
        // as plain text.
        return "{\"item\":\"" + id + "\"}";
    }

    @Test
    void writesRecipesTagsAndLootModifiers() throws IOException {
        JsonObject buckler = read("shields_of_existence/recipes/wooden_buckler");
        assertEquals("minecraft:crafting_shaped", buckler.get("type").getAsString());
        assertEquals("equipment", buckler.get("category").getAsString());
        // Comparing toString output makes these assertions depend on field order, for example key
        // X before I.
        assertEquals("[\" I \",\"IXI\",\" I \"]", buckler.get("pattern").toString());
        assertEquals("{\"X\":" + item("minecraft:stick") + ",\"I\":{\"tag\":\"minecraft:planks\"}}", buckler.get("key").toString());
        assertEquals(item("shields_of_existence:wooden_buckler"), buckler.get("result").toString());

        JsonObject smelting = read("minecraft/recipes/iron_nugget_from_smelting_iron_buckler");
        assertEquals("{\"type\":\"minecraft:smelting\",\"category\":\"misc\",\"cookingtime\":400,\"experience\":0.7,\"group\":\"iron_nuggets\","
                + "\"ingredient\":" + item("shields_of_existence:iron_buckler") + ",\"result\":\"minecraft:iron_nugget\"}", smelting.toString());

        assertEquals("{\"type\":\"minecraft:smithing_transform\",\"template\":" + item("minecraft:netherite_upgrade_smithing_template")
                + ",\"base\":" + item("shields_of_existence:diamond_buckler") + ",\"addition\":" + item("minecraft:netherite_ingot")
                + ",\"result\":" + item("shields_of_existence:netherite_buckler") + "}", read("minecraft/recipes/netherite_buckler_smithing").toString());

        assertEquals("[\"shields_of_existence:wooden_buckler\",\"shields_of_existence:iron_buckler\",\"shields_of_existence:golden_buckler\","
                + "\"shields_of_existence:diamond_buckler\",\"shields_of_existence:netherite_buckler\"]",
                read("shields_of_existence/tags/items/bucklers").get("values").toString());

        assertEquals("{\"type\":\"shields_of_existence:add_item\",\"conditions\":[{\"condition\":\"forge:loot_table_id\",\"loot_table_id\":"
                + "\"minecraft:chests/desert_pyramid\"},{\"condition\":\"minecraft:random_chance\",\"chance\":0.01}],\"item\":\"shields_of_existence:sunlight_shield\"}",
                read("shields_of_existence/loot_modifiers/sunlight_to_desert_pyramid").toString());

        // 20 smeltables smelted and blasted, 2 smithing upgrades; 17 shaped, 4 shapeless
        assertEquals(2 * 20 + 2, count("minecraft/recipes"));
        assertEquals(17 + 4, count("shields_of_existence/recipes"));
        // 4 tag files in the mod's items folder plus 1 under forge's tools tags.
        assertEquals(4 + 1, count("shields_of_existence/tags/items") + count("forge/tags/items/tools"));
        assertEquals(8, count("shields_of_existence/loot_modifiers"));
        JsonObject list = read("forge/loot_modifiers/global_loot_modifiers");
        // The 8 modifier files must match the 8 entries in the global list, and replace false
        // merges this list with those of other mods instead of overriding them.
        assertEquals(8, list.getAsJsonArray("entries").size());
        assertTrue(list.toString().contains("\"replace\":false") && list.toString().contains("\"shields_of_existence:sunlight_to_desert_pyramid\""));
    }

    @Test
    void chestLootGetsTheShieldByItsConditions() throws IOException {
        IGlobalLootModifier kiritori = IGlobalLootModifier.DIRECT_CODEC.decode(read("shields_of_existence/loot_modifiers/kiritori_to_nether_bridge"));
        ResourceLocation bridge = new ResourceLocation("chests/nether_bridge");

        // Each LootContext takes a table id and a random supplier. With 0f the random_chance
        // condition passes and one Kiritori stack of count 1 is added. With 0.3f the chance fails,
        // and another table id fails loot_table_id, so in both of those cases the empty list comes
        // back unchanged.
        ObjectArrayList<ItemStack> loot = kiritori.apply(new ObjectArrayList<>(), new LootContext(bridge, () -> 0f));
        assertEquals(1, loot.size());
        assertEquals(ModItems.KIRITORI.get(), loot.get(0).m_41720_());
        assertEquals(1, loot.get(0).getCount());
        assertTrue(kiritori.apply(new ObjectArrayList<>(), new LootContext(bridge, () -> 0.3f)).isEmpty());
        assertTrue(kiritori.apply(new ObjectArrayList<>(), new LootContext(new ResourceLocation("chests/desert_pyramid"), () -> 0f)).isEmpty());
    }
}
