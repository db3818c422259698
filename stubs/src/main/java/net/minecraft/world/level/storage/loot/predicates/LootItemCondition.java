// Stand-in for Minecraft's LootItemCondition: a loot test that writes itself as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    // {"condition": <type id>, ...its fields}
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();
    }
}
