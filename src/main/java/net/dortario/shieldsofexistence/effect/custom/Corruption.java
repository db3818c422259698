/*
 * A mob effect that adds nothing to its base class; the category and colour pass straight through.
 */
package net.dortario.shieldsofexistence.effect.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Corruption extends MobEffect {
    public Corruption(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
}
