/*
 * Defines a harmful effect that attaches a -0.015F ADDITION modifier on f_22279_ and removes
 * itself from an entity whose m_6060_() is true.
 */
package net.dortario.shieldsofexistence.effect.custom;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BrainFreeze extends MobEffect {
    public BrainFreeze(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
        // The UUID string identifies this modifier and differs from Heavy's, which also targets
        // f_22279_ with -0.01F, so both can be on one entity at once.
        this.m_19472_(Attributes.f_22279_, "829b382c-9c17-4bfd-a1a3-fb10d80e8b7c", -0.015F, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        if (pLivingEntity.m_6060_()) {
            pLivingEntity.m_21195_(ModEffects.BRAIN_FREEZE.get());
        }
        // super still runs on the call that removed the effect.
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
