/*
 * Defines a beneficial effect: when m_6742_ finds the entity's m_271686_() present and m_21224_()
 * true, it calls m_5634_ on that other entity and then removes the mark, so that branch runs at
 * most once per application.
 */
package net.dortario.shieldsofexistence.effect.custom;

import java.util.Map;
import java.util.WeakHashMap;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HuntersMark extends MobEffect {
    public static final Map<LivingEntity, Integer> lastApplication = new WeakHashMap<>();

    public HuntersMark(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Heal the last attacker once the marked entity dies
        if (pLivingEntity.m_271686_() != null && pLivingEntity.m_21224_()) {
            // The amount grows with the amplifier: 0 gives 5 and 2 gives 7.
            pLivingEntity.m_271686_().m_5634_(5 + pAmplifier);
            pLivingEntity.m_21195_(ModEffects.HUNTERS_MARK.get());
        }
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
