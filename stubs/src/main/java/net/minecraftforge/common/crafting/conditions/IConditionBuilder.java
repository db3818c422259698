// Stand-in for Forge's net.minecraftforge.common.crafting.conditions.IConditionBuilder; the mod builds no recipe conditions.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
