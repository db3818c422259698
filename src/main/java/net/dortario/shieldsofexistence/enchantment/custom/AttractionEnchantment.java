package net.dortario.shieldsofexistence.enchantment.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AttractionEnchantment extends Enchantment {
    public AttractionEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }

    //Returns the minimum cost of the enchantment given the level
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 10 and level 2 gives 20.
        return 10 * pEnchantmentLevel;
    }

    //Returns the maximum cost of the enchantment given the level
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        // Always 15 above m_6183_: level 1 gives 25 and level 2 gives 35.
        return this.m_6183_(pEnchantmentLevel) + 15;
    }

    //returns the maximum level that the enchantment can have
    @Override
    public int m_6586_() {
        // Caps this enchantment at level 2.
        return 2;
    }
}
