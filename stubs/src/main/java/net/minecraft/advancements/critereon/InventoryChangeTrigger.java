// Stand-in for Minecraft's InventoryChangeTrigger: "has this item" criteria.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance(ItemLike item) implements CriterionTriggerInstance {
    }
}
