// Stand-in for Forge's IConditionBuilder; the mod builds no recipe conditions.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
