// Stand-in for Minecraft's Item (with Forge's IForgeItem members the mod uses).
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    // the item tags this item is in
    public final Set<TagKey<Item>> tags = new HashSet<>();
    public final int maxDamage;
    public final int maxStackSize;
    public final boolean fireResistant;

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
        this.fireResistant = properties.fireResistant;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public String m_5524_() {
        var id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Returns the stack as is; Minecraft's has a living entity eat it when the item is edible.
        return stack;
    }

    public UseAnim m_6164_(ItemStack stack) {
        // Always NONE; Minecraft's gives EAT for edible items.
        return UseAnim.NONE;
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        return -1;
    }

    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return this instanceof AxeItem;
    }

    public static class Properties {
        int maxDamage;
        int maxStackSize = 64;
        boolean fireResistant;

        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41487_(int size) {
            // No check here; Minecraft's throws if a durability is already set.
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
