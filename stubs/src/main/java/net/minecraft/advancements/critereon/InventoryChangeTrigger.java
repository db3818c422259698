// Stand-in for Minecraft's net.minecraft.advancements.critereon.InventoryChangeTrigger: "has this item" criteria.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance(ItemLike item) implements CriterionTriggerInstance {
    }
}
