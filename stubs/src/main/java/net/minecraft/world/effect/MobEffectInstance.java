// Stand-in for Minecraft's MobEffectInstance: an effect with duration (-1 infinite) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_267577_() {
        return duration == -1;
    }

    // a stronger effect replaces this one; the same amplifier only lengthens it
    public boolean update(MobEffectInstance other) {
        boolean longer = !m_267577_() && (other.m_267577_() || other.duration > duration);
        if (other.amplifier > amplifier || other.amplifier == amplifier && longer) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    // false once the effect has run out
    public boolean m_19552_(LivingEntity entity, Runnable onExpired) {
        if (m_267577_() || duration > 0) {
            if (effect.m_6584_(m_267577_() ? entity.f_19797_ : duration, amplifier)) {
                effect.m_6742_(entity, amplifier);
            }
            if (!m_267577_()) {
                duration--;
            }
        }
        return m_267577_() || duration > 0;
    }

    // Forge's default curative item is the milk bucket
    public boolean isCurativeItem(ItemStack stack) {
        return stack.m_150930_(Items.MILK_BUCKET);
    }
}
