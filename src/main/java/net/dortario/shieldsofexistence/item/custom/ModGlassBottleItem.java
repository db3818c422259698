/*
 * Makes drinkable bottles on top of the milk bucket item. When use finishes, it applies effects
 * that differ for LAVA_BOTTLE and ICE_BOTTLE and records the usage. It then consumes one item for
 * players unless m_150110_().f_35937_ is set, and returns Items.f_42590_ once the stack runs out.
 * The same identity check against ModItems picks the use animation and the tooltip line.
 */
package net.dortario.shieldsofexistence.item.custom;

import java.util.List;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MilkBucketItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModGlassBottleItem extends MilkBucketItem {
    public ModGlassBottleItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Effect changes run only when pLevel.f_46443_ is false. The stat, trigger and shrink steps
     * run either way, guarded only by the entity's type.
     */
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        if (!pLevel.f_46443_) {
            // The cure runs for both bottles before the item-specific branch, so any effect added
            // below is applied after it.
            pEntityLiving.curePotionEffects(pStack);
            if (pStack.m_150930_(ModItems.LAVA_BOTTLE.get())) {
                pEntityLiving.m_146917_(0);
                // The two bottles cancel each other. Lava removes an existing BRAIN_FREEZE instead
                // of adding FIERY_EMBRACE; otherwise it adds FIERY_EMBRACE for 2400 ticks.
                if(pEntityLiving.m_21023_(ModEffects.BRAIN_FREEZE.get())) {
                    pEntityLiving.m_21195_(ModEffects.BRAIN_FREEZE.get());
                } else {
                    pEntityLiving.m_7292_(new MobEffectInstance(ModEffects.FIERY_EMBRACE.get(), 2400));
                }
            }
            else if (pStack.m_150930_(ModItems.ICE_BOTTLE.get())) {
                pEntityLiving.m_146917_(100);
                // Ice also takes the cancelling path when m_6060_() is true even without
                // FIERY_EMBRACE. In that case m_21195_ and m_20095_ are both still called, and no
                // BRAIN_FREEZE is added.
                if(pEntityLiving.m_21023_(ModEffects.FIERY_EMBRACE.get()) || pEntityLiving.m_6060_()) {
                    pEntityLiving.m_21195_(ModEffects.FIERY_EMBRACE.get());
                    pEntityLiving.m_20095_();
                } else {
                    pEntityLiving.m_7292_(new MobEffectInstance(ModEffects.BRAIN_FREEZE.get(), 2400));
                }
            }
        }
        // The trigger and stat are recorded before the shrink below, so the trigger receives the
        // stack before its count drops.
        if (pEntityLiving instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, pStack);
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        if (pEntityLiving instanceof Player player && !player.m_150110_().f_35937_) {
            pStack.m_41774_(1);
        }
        // A stack emptied by the shrink is replaced with a new Items.f_42590_ stack. A non-player
        // user, or a player with f_35937_ set, gets the same stack back with its count unchanged.
        return pStack.m_41619_() ? new ItemStack(Items.f_42590_) : pStack;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        // Only ICE_BOTTLE overrides the animation; LAVA_BOTTLE keeps whatever MilkBucketItem
        // returns.
        if(pStack.m_150930_(ModItems.ICE_BOTTLE.get())) {
            return UseAnim.EAT;
        }
        return super.m_6164_(pStack);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The bottle's own line is added before super, so it appears ahead of the inherited
        // tooltip lines.
        if(pStack.m_150930_(ModItems.LAVA_BOTTLE.get())) {
            pTooltipComponents.add(Component.m_237115_("tooltip.shields_of_existence.lava_bottle.tooltip"));
        } else if (pStack.m_150930_(ModItems.ICE_BOTTLE.get())) {
            pTooltipComponents.add(Component.m_237115_("tooltip.shields_of_existence.ice_bottle.tooltip"));
        }

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
