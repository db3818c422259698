// Stand-in for Minecraft's net.minecraft.advancements.CriterionTriggerInstance: a recipe's unlock criterion.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
