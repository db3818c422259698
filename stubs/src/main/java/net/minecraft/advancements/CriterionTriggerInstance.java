// Stand-in for Minecraft's CriterionTriggerInstance: a recipe's unlock criterion.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
