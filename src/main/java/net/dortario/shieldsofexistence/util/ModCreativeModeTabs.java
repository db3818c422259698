/*
 * Declares one creative mode tab through a deferred register keyed by the mod's id. The tab is
 * never created unless register is given the mod event bus. The tab shows an iron buckler as its
 * icon, takes its title from a translation key, and lists every entry of the mod's item register.
 */
package net.dortario.shieldsofexistence.util;

import net.dortario.shieldsofexistence.ShieldsOfExistence;
import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, ShieldsOfExistence.MOD_ID);

    public static final RegistryObject<CreativeModeTab> SHIELDS_TAB = CREATIVE_MODE_TABS.register("shields_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.IRON_BUCKLER.get()))
                    .m_257941_(Component.m_237115_("creativetab.shields_of_existence.shields_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Every registered item goes in, so a new item appears in this tab with no
                        // change here.
                        for (RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
                            pOutput.m_246326_(item.get());
                        }
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
