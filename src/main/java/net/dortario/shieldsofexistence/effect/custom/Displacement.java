/*
 * Returns an entity to a stored block position when its DISPLACEMENT effect reaches tick count 1.
 * The public static blockPos map is shared state: other code can put a position for an entity
 * beforehand. Otherwise m_6742_ records the entity's m_20097_() on its first call through
 * computeIfAbsent and reads that position back on every later call.
 */
package net.dortario.shieldsofexistence.effect.custom;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Displacement extends MobEffect {
    /**
     * Weak keys mean an entry does not keep a removed entity from being garbage-collected.
     */
    public static final Map<LivingEntity, BlockPos> blockPos = new WeakHashMap<>();

    public Displacement(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Throws NullPointerException if the entity holds no DISPLACEMENT instance.
        int currentEffectTicks = Objects.requireNonNull(pLivingEntity.m_21124_(ModEffects.DISPLACEMENT.get())).m_19557_();
        // an effect that no sneak-block gave returns the entity to where it began
        BlockPos blockPos = Displacement.blockPos.computeIfAbsent(pLivingEntity, LivingEntity::m_20097_);
        double x = blockPos.m_123341_();
        double y = blockPos.m_123342_();
        double z = blockPos.m_123343_();
        // Teleport back to the stored position on the last tick of the effect
        if (currentEffectTicks == 1) {
            // BlockPos coordinates are integers, so a stored (10, 64, -5) teleports to (10.0,
            // 65.0, -5.0), the block's corner one level up.
            pLivingEntity.m_6021_(x, y + 1, z);
            // The sound position is read after m_6021_, so it plays at the destination.
            pLivingEntity.m_9236_().m_214150_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_() + 1, pLivingEntity.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1f, 1f, 0L);
        }
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
