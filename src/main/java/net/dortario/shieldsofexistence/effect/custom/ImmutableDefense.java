/*
 * Defines a beneficial effect with three flat ADDITION modifiers, each with its own UUID: +2 on
 * f_22284_, +1 on f_22285_ and +0.1 on f_22278_.
 */
package net.dortario.shieldsofexistence.effect.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmutableDefense extends MobEffect {
    public ImmutableDefense(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
        // Each UUID string must stay distinct from the others here and from those in Heavy and
        // BrainFreeze, since it identifies its modifier on the attribute.
        this.m_19472_(
                Attributes.f_22284_,
                "842cec18-3d0c-4998-932c-79a5673f3b30",
                2,
                AttributeModifier.Operation.ADDITION
        );
        this.m_19472_(
                Attributes.f_22285_,
                "0f0b22ca-e760-48ef-a14f-23a45746d4c5",
                1,
                AttributeModifier.Operation.ADDITION
        );
        // With ADDITION, 0.1 is added straight to the attribute value, not scaled by it.
        this.m_19472_(
                Attributes.f_22278_,
                "9651eee4-8f2f-4a38-964f-6e038a2cb972",
                0.1,
                AttributeModifier.Operation.ADDITION
        );
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
