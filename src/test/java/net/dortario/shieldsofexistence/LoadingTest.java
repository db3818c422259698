/*
 * Boots the mod once, then checks what it registered: entry counts in the mod's namespace across
 * four registries, the add_item loot modifier serializer, the blocking property of KIRITORI, and
 * the creative tab's contents and title. The property test builds its player through TestWorld.
 */
package net.dortario.shieldsofexistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dortario.shieldsofexistence.item.ModItems;
import net.dortario.shieldsofexistence.loot.ModLootModifiers;
import net.dortario.shieldsofexistence.util.ModCreativeModeTabs;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class LoadingTest {
    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load(true);
    }

    /**
     * Counts only keys in the mod id's namespace, so entries that other namespaces add to the same
     * registry are left out; a registry with none gives 0.
     */
    private static long modEntries(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals(ShieldsOfExistence.MOD_ID)).count();
    }

    @Test
    void registersEverythingUnderTheModId() {
        // These are exact counts: registering another item, effect or enchantment breaks them
        // until the numbers are updated, and 24 also appears in the tab test.
        assertEquals(24, modEntries((ForgeRegistry<?>) ForgeRegistries.ITEMS));
        assertEquals(8, modEntries((ForgeRegistry<?>) ForgeRegistries.MOB_EFFECTS));
        assertEquals(7, modEntries((ForgeRegistry<?>) ForgeRegistries.ENCHANTMENTS));
        assertEquals(1, modEntries(ForgeRegistry.of(Registries.f_279569_)));
        assertEquals(ModLootModifiers.ADD_ITEM.get(), ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .getValue(new ResourceLocation(ShieldsOfExistence.MOD_ID, "add_item")));
    }

    @Test
    void blockingPropertyIsOneOnlyForTheStackInUse() {
        ServerPlayer player = TestWorld.holding(TestWorld.overworld(), new ItemStack(ModItems.KIRITORI.get()), InteractionHand.MAIN_HAND);
        // A second stack of the same item in the off hand shows that the property follows the
        // stack in use, not the item type.
        ItemStack other = new ItemStack(ModItems.KIRITORI.get());
        player.m_21008_(InteractionHand.OFF_HAND, other);
        ItemPropertyFunction blocking = ItemProperties.m_117829_(ModItems.KIRITORI.get(), new ResourceLocation(ShieldsOfExistence.MOD_ID, "blocking"));
        ItemStack held = player.m_21205_();
        assertEquals(0.0F, blocking.m_141951_(held, null, player, 0));
        // Raises the main-hand stack, as TestWorld.blocker does.
        player.m_6672_(InteractionHand.MAIN_HAND);
        assertEquals(1.0F, blocking.m_141951_(held, null, player, 0));
        assertEquals(0.0F, blocking.m_141951_(other, null, player, 0));
        // With no entity to ask, the property gives 0.
        assertEquals(0.0F, blocking.m_141951_(held, null, null, 0));
    }

    @Test
    void creativeTabListsTheModsItemsUnderItsTitle() {
        var tab = ModCreativeModeTabs.SHIELDS_TAB.get();
        List<ResourceLocation> ids = tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList();
        // List equality also checks order: the tab must list the items in the order ModItems
        // registered them, each exactly once.
        assertEquals(ModItems.ITEMS.getEntries().stream().map(item -> item.getId()).toList(), ids);
        assertEquals(24, ids.size());
        assertEquals("Shields of Existence", tab.getDisplayName().getString());
    }
}
