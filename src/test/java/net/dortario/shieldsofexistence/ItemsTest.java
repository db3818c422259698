/*
 * Tests item behaviour away from blocking: drinking the lava and ice bottles, tooltip lines with
 * and without CTRL, and that every translation key the mod uses resolves. It also covers repair
 * materials and burn times, and which shields each enchantment accepts, with their levels and
 * costs. The translation test scans the Java sources for literal keys and adds keys from items,
 * mod effects and enchantments, so the stored total has to change whenever any of these is added
 * or removed.
 */
package net.dortario.shieldsofexistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.dortario.shieldsofexistence.enchantment.ModEnchantments;
import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ItemsTest {
    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load(true);
    }

    private static ItemStack drink(ServerPlayer player, RegistryObject<Item> bottle) {
        ItemStack stack = new ItemStack(bottle.get());
        // Calls m_5922_ on a new stack in the player's level and returns the stack it gives back,
        // which the tests compare with a glass bottle or with the bottle itself.
        return stack.m_41720_().m_5922_(stack, player.m_9236_(), player);
    }

    @Test
    void lavaBottleThawsOrEmbracesAndLeavesAGlassBottle() {
        ServerPlayer player = new ServerPlayer(TestWorld.overworld());
        player.m_146917_(140);
        player.m_7292_(new MobEffectInstance(ModEffects.BRAIN_FREEZE.get(), 100));
        assertTrue(drink(player, ModItems.LAVA_BOTTLE).m_150930_(Items.f_42590_));
        assertEquals(0, player.m_146888_());
        assertFalse(player.m_21023_(ModEffects.BRAIN_FREEZE.get()) || player.m_21023_(ModEffects.FIERY_EMBRACE.get()));
        // With nothing left to cure, this drink applies Fiery Embrace; the stat reads 2, so the
        // first drink, which only cured, was counted too.
        drink(player, ModItems.LAVA_BOTTLE);
        assertTrue(player.m_21023_(ModEffects.FIERY_EMBRACE.get()));
        assertEquals(2, player.stats.get(Stats.f_12982_.m_12902_(ModItems.LAVA_BOTTLE.get())));
    }

    @Test
    void iceBottleQuenchesOrFreezesAndCreativePlayersKeepIt() {
        ServerPlayer player = new ServerPlayer(TestWorld.overworld());
        player.m_20254_(5);
        player.m_7292_(new MobEffectInstance(ModEffects.FIERY_EMBRACE.get(), 100));
        drink(player, ModItems.ICE_BOTTLE);
        assertFalse(player.m_6060_() || player.m_21023_(ModEffects.FIERY_EMBRACE.get()) || player.m_21023_(ModEffects.BRAIN_FREEZE.get()));
        assertEquals(100, player.m_146888_());
        // After f_35937_ is set on m_150110_(), the drink returns an ice bottle again, and with
        // nothing to quench it now gives Brain Freeze.
        player.m_150110_().f_35937_ = true;
        assertTrue(drink(player, ModItems.ICE_BOTTLE).m_150930_(ModItems.ICE_BOTTLE.get()));
        assertTrue(player.m_21023_(ModEffects.BRAIN_FREEZE.get()));
    }

    private static List<String> tooltip(RegistryObject<Item> item) {
        List<Component> lines = new ArrayList<>();
        // m_7373_ runs with null as its second and fourth arguments, so these assertions reach
        // only tooltip paths that do not need them; the lines are turned into plain strings.
        item.get().m_7373_(new ItemStack(item.get()), null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsShowTheShortLinesWithoutCtrlAndTheFullTextWithIt() {
        // Screen.controlDown is static and shared by every tooltip call, so it is set before each
        // group and put back to false before the lava bottle check.
        Screen.controlDown = false;
        assertEquals(List.of("A bouncy shield that acts differently in each hand", "Hold CTRL for details"), tooltip(ModItems.SLIME_SHIELD));
        assertEquals(1, tooltip(ModItems.DISPOSITION).size());
        assertEquals(List.of(), tooltip(ModItems.IRON_BUCKLER));
        Screen.controlDown = true;
        assertEquals(1, tooltip(ModItems.SLIME_SHIELD).size());
        // With CTRL, the slime shield drops to one line while Disposition grows from 1 to 5; the
        // iron buckler adds no lines either way.
        assertEquals(5, tooltip(ModItems.DISPOSITION).size());
        Screen.controlDown = false;
        assertTrue(tooltip(ModItems.LAVA_BOTTLE).get(0).startsWith("Drink"));
    }

    @Test
    void everyTranslationKeyTheModUsesResolves() throws IOException {
        List<String> keys = new ArrayList<>();
        // Path.of is resolved against the working directory, so this test expects to run from the
        // project root, where src/main/java exists.
        try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
            for (Path source : sources.filter(Files::isRegularFile).toList()) {
                // Only calls whose argument is a single string literal are caught; keys built at
                // runtime or passed in variables do not show up in this scan.
                Matcher key = Pattern.compile("m_237115_\\(\"([^\"]+)\"\\)").matcher(Files.readString(source));
                while (key.find()) {
                    keys.add(key.group(1));
                }
            }
        }
        ModItems.ITEMS.getEntries().forEach(item -> keys.add(item.get().m_5524_()));
        ForgeRegistries.MOB_EFFECTS.getKeys().stream().filter(id -> id.getNamespace().equals(ShieldsOfExistence.MOD_ID))
                .forEach(id -> keys.add("effect." + id.getNamespace() + "." + id.getPath()));
        ForgeRegistries.ENCHANTMENTS.getKeys().forEach(id -> keys.add("enchantment." + id.getNamespace() + "." + id.getPath()));
        // 67 is the total including duplicates from repeated literal calls, so any added or
        // removed key or call changes it.
        assertEquals(67, keys.size());
        // Comparing against List.of() makes a failure print the exact keys that did not resolve.
        assertEquals(List.of(), keys.stream().filter(key -> !Language.TRANSLATIONS.containsKey(key)).toList());
    }

    @Test
    void shieldsRepairWithTheirMaterialOrPlanksAndBurnAsSet() {
        Item planks = new Item(new Item.Properties());
        planks.tags.add(ItemTags.f_13168_);
        ItemStack wooden = new ItemStack(ModItems.WOODEN_BUCKLER.get());
        ItemStack iron = new ItemStack(ModItems.IRON_BUCKLER.get());
        assertTrue(wooden.m_41720_().m_6832_(wooden, new ItemStack(planks)));
        assertFalse(wooden.m_41720_().m_6832_(wooden, new ItemStack(Items.f_42416_)));
        assertTrue(iron.m_41720_().m_6832_(iron, new ItemStack(Items.f_42416_)));
        assertFalse(iron.m_41720_().m_6832_(iron, new ItemStack(planks)));
        // The heater item is asked about the iron stack and still accepts planks, while the iron
        // item refuses them, so the answer comes from the item called and not from the stack
        // passed.
        assertTrue(ModItems.HEATER_SHIELD.get().m_6832_(iron, new ItemStack(planks)));
        assertEquals(800, wooden.m_41720_().getBurnTime(wooden, null));
        // The wooden greatshield gives 1600 even when handed the wooden buckler stack, so burn
        // time also follows the item called.
        assertEquals(1600, ModItems.WOODEN_GREATSHIELD.get().getBurnTime(wooden, null));
        assertEquals(0, iron.m_41720_().getBurnTime(iron, null));
    }

    @Test
    void enchantmentsApplyToTheirShieldsWithTheirLevelsAndCosts() {
        ItemStack buckler = new ItemStack(ModItems.DIAMOND_BUCKLER.get());
        ItemStack greatshield = new ItemStack(ModItems.DIAMOND_GREATSHIELD.get());
        ItemStack heater = new ItemStack(ModItems.HEATER_SHIELD.get());
        for (RegistryObject<Enchantment> parry : List.of(ModEnchantments.ATTRACTION, ModEnchantments.INTUITION, ModEnchantments.COUNTER)) {
            assertTrue(parry.get().m_6081_(buckler) && parry.get().m_6081_(new ItemStack(ModItems.MOONLIGHT_SHIELD.get())));
            assertFalse(parry.get().m_6081_(greatshield) || parry.get().m_6081_(heater));
        }
        for (RegistryObject<Enchantment> heavy : List.of(ModEnchantments.BREAKER, ModEnchantments.REVITALIZE, ModEnchantments.IMMUTABLE_DEFENSE)) {
            assertTrue(heavy.get().m_6081_(greatshield) && heavy.get().m_6081_(new ItemStack(ModItems.SUNLIGHT_SHIELD.get())));
            assertFalse(heavy.get().m_6081_(buckler) || heavy.get().m_6081_(heater));
        }
        Enchantment revenge = ModEnchantments.BLOCKERS_REVENGE.get();
        assertTrue(revenge.m_6081_(heater) && revenge.m_6081_(new ItemStack(Items.f_42740_)));
        assertFalse(revenge.m_6081_(new ItemStack(Items.f_42416_)));
        // The values pair in Stream.of order: Attraction 2, Intuition 3, Counter 1, Breaker 3,
        // Revitalize 2, Immutable Defense 1, Blocker's Revenge 1.
        assertEquals(List.of(2, 3, 1, 3, 2, 1, 1), Stream.of(ModEnchantments.ATTRACTION, ModEnchantments.INTUITION, ModEnchantments.COUNTER,
                ModEnchantments.BREAKER, ModEnchantments.REVITALIZE, ModEnchantments.IMMUTABLE_DEFENSE, ModEnchantments.BLOCKERS_REVENGE)
                .map(enchantment -> enchantment.get().m_6586_()).toList());
        // At level 2 Attraction gives 20 from m_6183_ and 35 from m_6175_, a span of 15. Blocker's
        // Revenge reports 100 from m_6175_ at level 2 even though its m_6586_ value is 1.
        assertEquals(20, ModEnchantments.ATTRACTION.get().m_6183_(2));
        assertEquals(35, ModEnchantments.ATTRACTION.get().m_6175_(2));
        assertEquals(100, revenge.m_6175_(2));
    }
}
