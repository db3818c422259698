/*
 * Another plain mob effect: its constructor hands the category and colour to the base class
 * unchanged.
 */
package net.dortario.shieldsofexistence.effect.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SadistFervor extends MobEffect {
    public SadistFervor(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
}
