/*
 * Defines a harmful effect whose only behavior is a flat -0.01F ADDITION modifier on f_22279_,
 * keyed by its own UUID, with m_6584_ returning true for any duration and amplifier.
 */
package net.dortario.shieldsofexistence.effect.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Heavy extends MobEffect {
    public Heavy(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
        this.m_19472_(
                Attributes.f_22279_,
                "faf05113-10b9-495b-9f47-1420582b25d1",
                -0.01F,
                AttributeModifier.Operation.ADDITION
        );
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
