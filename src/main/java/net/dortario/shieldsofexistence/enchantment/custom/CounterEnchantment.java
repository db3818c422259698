package net.dortario.shieldsofexistence.enchantment.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CounterEnchantment extends Enchantment {
    public CounterEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }

    //Returns the minimum cost of the enchantment given the level
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 25. Max level is left at the base class default.
        return pEnchantmentLevel * 25;
    }

    //Returns the maximum cost of the enchantment given the level
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        // The window is 50 wide: level 1 spans 25 to 75.
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

}
