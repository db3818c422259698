/*
 * A configurable shield item whose repair rule, fuel burn time, parry flag and heavy flag come
 * from constructor arguments fixed per registration in ModItems. Repair matching uses either one
 * named item or, when no item is given and repairing is allowed, an item tag. The tooltip override
 * compares the stack against several ModItems entries. It adds short prompt text, or a longer
 * description while Screen.m_96637_() is true, and then appends the inherited lines.
 */
package net.dortario.shieldsofexistence.item.custom;

import java.util.List;

import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModShields extends ShieldItem {
    /**
     * Only consulted when repairItem is null, where true switches repair matching to the item tag.
     */
    private final boolean canRepair;
    /**
     * Null for the wooden, circle and heater entries; every other registration names an item.
     */
    private final Item repairItem;
    /**
     * Returned unchanged by getBurnTime: 800 or 1600 for the wooden, circle, heater and slime
     * entries, and 0 for the rest.
     */
    private final int burnTime;
    private final boolean canParry;
    private final boolean heavy;

    public ModShields(Properties pProperties, boolean canRepair, Item repairItem, int burnTime, boolean canParry, boolean heavy) {
        super(pProperties);
        this.canRepair = canRepair;
        this.repairItem = repairItem;
        this.burnTime = burnTime;
        this.canParry = canParry;
        this.heavy = heavy;
    }

    /**
     * With repairItem null and canRepair true, any item in ItemTags.f_13168_ qualifies. Otherwise
     * only the exact repairItem matches; for example, IRON_BUCKLER accepts only Items.f_42416_.
     * The toRepair stack is never read.
     */
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        if (repairItem == null && canRepair)
            return repair.m_204117_(ItemTags.f_13168_);
        return repair.m_150930_(this.repairItem);
    }

    /**
     * True for the five bucklers and MOONLIGHT_SHIELD; fixed at construction.
     */
    public boolean isCanParry() {
        return canParry;
    }

    /**
     * True for the five greatshields and SUNLIGHT_SHIELD; fixed at construction.
     */
    public boolean isHeavy() {
        return heavy;
    }

    /**
     * Ignores both arguments, so the result is the same for every stack and recipe type. For
     * example, it returns 800 for WOODEN_BUCKLER, 1600 for WOODEN_GREATSHIELD and 0 for
     * IRON_BUCKLER.
     */
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return burnTime;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Each named item gets its own if rather than an else-if chain. Screen.m_96637_() selects
        // the full description when true and the .ctrl prompt keys otherwise; the slime shield's
        // prompt spans two keys.
        if(pStack.m_150930_(ModItems.SLIME_SHIELD.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.slime_shield.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.slime_shield.tooltip.ctrl"));
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.slime_shield.tooltip.ctrl.two"));
            }
        }
        if(pStack.m_150930_(ModItems.NETHERS_EMBRACE.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.nethers_embrace.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.nethers_embrace.tooltip.ctrl"));
            }
        }
        if(pStack.m_150930_(ModItems.NETHERS_EMBRACE_WEAK.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.nethers_embrace_weak.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.nethers_embrace_weak.tooltip.ctrl"));
            }
        }
        if(pStack.m_150930_(ModItems.KIRITORI.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.kiritori.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.kiritori.tooltip.ctrl"));
            }
        }

        if(pStack.m_150930_(ModItems.WINTERS_HOWL.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.winters_howl.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.winters_howl.tooltip.ctrl"));
            }
        }

        if(pStack.m_150930_(ModItems.SUNLIGHT_SHIELD.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.sunlight_shield.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.sunlight_shield.tooltip.ctrl"));
            }
        }
        if(pStack.m_150930_(ModItems.MOONLIGHT_SHIELD.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.moonlight_shield.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.moonlight_shield.tooltip.ctrl"));
            }
        }

        if(pStack.m_150930_(ModItems.CETO.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.ceto.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.ceto.tooltip.ctrl"));
            }
        }

        // DISPOSITION is the only item whose full description spans five keys, added in order from
        // .tooltip through .five.
        if(pStack.m_150930_(ModItems.DISPOSITION.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.disposition.tooltip"));
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.disposition.tooltip.two"));
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.disposition.tooltip.three"));
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.disposition.tooltip.four"));
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.disposition.tooltip.five"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.disposition.tooltip.ctrl"));
            }
        }

        if(pStack.m_150930_(ModItems.NETHERS_EMBRACE_REDUX.get())) {
            if (Screen.m_96637_()) {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.nethers_embrace_redux.tooltip"));
            } else {
                pTooltip.add(Component.m_237115_("tooltip.shields_of_existence.nethers_embrace_redux.tooltip.ctrl"));
            }
        }

        // The bucklers, greatshields, and circle and heater shields match none of the checks
        // above, so they show only these inherited lines.
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }
}
