/*
 * Registers AddItemModifier's codec as "add_item" in Forge's global loot modifier serializer
 * registry under the mod id, which is the type that generated modifier JSON names.
 * register(eventBus) must be called during mod setup so the deferred entries are added when the
 * registry event fires, and ADD_ITEM resolves only after that.
 */
package net.dortario.shieldsofexistence.loot;

import com.mojang.serialization.Codec;

import net.dortario.shieldsofexistence.ShieldsOfExistence;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ShieldsOfExistence.MOD_ID);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);

    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
