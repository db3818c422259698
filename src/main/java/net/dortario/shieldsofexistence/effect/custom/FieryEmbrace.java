/*
 * Defines a harmful effect that calls m_20254_(1) on the entity each time m_6742_ runs and removes
 * itself once m_203117_() or m_20071_() is true.
 */
package net.dortario.shieldsofexistence.effect.custom;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FieryEmbrace extends MobEffect {
    public FieryEmbrace(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Runs before the check, so the call that removes the effect still applies it once more.
        pLivingEntity.m_20254_(1);
        if (pLivingEntity.m_203117_() || pLivingEntity.m_20071_()) {
            pLivingEntity.m_21195_(ModEffects.FIERY_EMBRACE.get());
        }
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
