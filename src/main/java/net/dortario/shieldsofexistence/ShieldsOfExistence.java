/*
 * Sets up the mod when it loads. The constructor takes the mod event bus from the loading context
 * and passes it to each registry holder, so items, creative tabs, loot modifiers, effects and
 * enchantments are all attached to it. It then subscribes clientSetup and registers the instance
 * on the game bus. On the client, clientSetup gives every shield item a "blocking" model property.
 * That work is deferred through enqueueWork, which Forge runs on the main thread rather than on
 * the parallel setup workers.
 */
package net.dortario.shieldsofexistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.dortario.shieldsofexistence.enchantment.ModEnchantments;
import net.dortario.shieldsofexistence.item.ModItems;
import net.dortario.shieldsofexistence.loot.ModLootModifiers;
import net.dortario.shieldsofexistence.util.ModCreativeModeTabs;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(ShieldsOfExistence.MOD_ID)
public class ShieldsOfExistence {
    public static final String MOD_ID = "shields_of_existence";

    public ShieldsOfExistence()
    {
        // The bus must be fetched inside the constructor, because the registry holders have to
        // attach to it before the registry events fire.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEnchantments.register(modEventBus);

        modEventBus.addListener(this::clientSetup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(final FMLClientSetupEvent event)
    {
        // Holds all 22 shields; the two bottle items are left out. A shield missing from this list
        // gets no blocking property, so its model can never switch to the raised pose.
        List<Item> shieldList = new ArrayList<>();
        Collections.addAll(shieldList, ModItems.WOODEN_BUCKLER.get(), ModItems.IRON_BUCKLER.get(), ModItems.GOLDEN_BUCKLER.get(),
                ModItems.DIAMOND_BUCKLER.get(), ModItems.NETHERITE_BUCKLER.get(), ModItems.WOODEN_GREATSHIELD.get(),
                ModItems.IRON_GREATSHIELD.get(), ModItems.GOLDEN_GREATSHIELD.get(), ModItems.DIAMOND_GREATSHIELD.get(),
                ModItems.NETHERITE_GREATSHIELD.get(), ModItems.CIRCLE_SHIELD.get(), ModItems.HEATER_SHIELD.get(),
                ModItems.SLIME_SHIELD.get(), ModItems.KIRITORI.get(), ModItems.WINTERS_HOWL.get(), ModItems.SUNLIGHT_SHIELD.get(),
                ModItems.MOONLIGHT_SHIELD.get(), ModItems.CETO.get(), ModItems.DISPOSITION.get(), ModItems.NETHERS_EMBRACE.get(),
                ModItems.NETHERS_EMBRACE_WEAK.get(), ModItems.NETHERS_EMBRACE_REDUX.get());
        // get() on each item already ran above, when setup fired and the registries were filled;
        // only the property registration waits in the queue.
        event.enqueueWork(() -> {
            for (var shield : shieldList) {
                // "blocking" is 1 while the holder is actively using this exact stack, letting models show the raised pose
                ItemProperties.register(shield, new ResourceLocation(MOD_ID, "blocking"), (stack, level, living, i) -> {
                    // A null living, as when the stack is drawn with no holder, gives 0.0 before
                    // any method is called on it. == compares identity, so an equal copy in
                    // another slot stays at 0.0.
                    return living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F;
                });
            }
        });
    }
}
