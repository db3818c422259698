/*
 * Forge event handlers that give the mod's shields their effects, each a static method that runs
 * on its own with no instance state. onBlock reads the in-use stack's enchantment levels and item
 * identity and applies parry, heavy and per-shield reactions to the attacker, the blocker or
 * nearby entities. onEquip adds or removes the HEAVY and IMMUTABLE_DEFENSE effects and the
 * sunlight/moonlight bonuses when equipment changes. onPlayerTick refreshes held-shield effects
 * every tick, every 20 ticks and every 60 ticks, and onJump lifts an entity using DISPOSITION ten
 * blocks up. State shared with other classes lives in the static maps HuntersMark.lastApplication
 * and Displacement.blockPos, keyed by entity.
 */
package net.dortario.shieldsofexistence.event;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.dortario.shieldsofexistence.effect.custom.Displacement;
import net.dortario.shieldsofexistence.effect.custom.HuntersMark;
import net.dortario.shieldsofexistence.enchantment.ModEnchantments;
import net.dortario.shieldsofexistence.item.ModItems;
import net.dortario.shieldsofexistence.item.custom.ModShields;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shields_of_existence")
public class ModEvents {

    @SubscribeEvent
    public static void onBlock(ShieldBlockEvent event) {
        LivingEntity blocker = event.getEntity();
        DamageSource attack = event.getDamageSource();

        // The enchantment levels and shield checks below all come from this m_21211_() stack, so
        // the effects follow that stack rather than whatever either hand holds.
        ItemStack blockerItem = blocker.m_21211_();
        // The cast ties this handler to a ServerLevel, which the later particle sends, explosion
        // and damage-source lookups use.
        ServerLevel world = (ServerLevel) blocker.m_9236_();
        BlockPos blockerPos = blocker.m_20097_();
        Holder<Biome> biome = world.m_204166_(blockerPos);
        // hour of the in-game day (0-23)
        int dayTime = (int) world.m_46468_() / 1000;
        // Worked example: a time value of 30500 gives dayTime 30, so days = floorDiv(30, 24) = 1
        // and hour = 30 - 24 = 6; a value under 24000 keeps hour equal to dayTime. days serves
        // only as a step toward hour.
        int days = 0; int hour = 0;
        if (dayTime < 24) {
            hour = dayTime;
        } else {
            days = Math.floorDiv(dayTime, 24);
            hour = dayTime - (24*days);
        }

        // Each level is 0 when the stack lacks that enchantment, so each later "level > 0" test
        // doubles as a presence check, and level-scaled values drop to zero.
        int attractionLevel = blockerItem.getEnchantmentLevel(ModEnchantments.ATTRACTION.get());
        int intuitionLevel = blockerItem.getEnchantmentLevel(ModEnchantments.INTUITION.get());
        int counterLevel = blockerItem.getEnchantmentLevel(ModEnchantments.COUNTER.get());
        int breakerLevel = blockerItem.getEnchantmentLevel(ModEnchantments.BREAKER.get());
        int revitalizeLevel = blockerItem.getEnchantmentLevel(ModEnchantments.REVITALIZE.get());
        int blockersRevengeLevel = blockerItem.getEnchantmentLevel(ModEnchantments.BLOCKERS_REVENGE.get());

        // Everything below needs both a ShieldItem in use and a LivingEntity from the damage
        // source's m_7639_(); any other attack leaves the handler without effects.
        if (blockerItem.m_41720_() instanceof ShieldItem shield && attack.m_7639_() instanceof LivingEntity attacker) {

            // The attacker's stack in its m_7655_() hand, used only to ask whether it could
            // disable this shield for the breaker bonus.
            ItemStack attackerItem = attacker.m_21120_(attacker.m_7655_());

            if (shield instanceof ModShields modShield && modShield.isCanParry())

            {
                // The golden buckler counts as one extra intuition level for this block only,
                // since intuitionLevel is a local copy; with intuition 2 plus the buckler,
                // m_21252_() must be at most 8 + 3*2 = 14.
                if (modShield == ModItems.GOLDEN_BUCKLER.get()) { intuitionLevel++; }
                // parry: the block came shortly after raising the shield
                if (blocker.m_21252_() <= 8 + (intuitionLevel*2)) {
                    // A parry gives the blocker a 40-tick effect at amplifier 1; the counter
                    // enchantment below then applies the same effect type again for 50 ticks at
                    // amplifier 2.
                    blocker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 1));

                    // The two knockback branches pass opposite offsets, blocker minus attacker
                    // here and attacker minus blocker under attraction, so they push in opposite
                    // horizontal directions; attraction strength is 0.75 per level (level 2 gives
                    // 1.5), and with m_269014_() true and attraction 0 there is no knockback.
                    if (!attack.m_269014_()) {
                        attacker.m_147240_(0.5, blocker.m_20185_() - attacker.m_20185_(), blocker.m_20189_() - attacker.m_20189_());
                    }
                    else if (attack.m_269014_() && attractionLevel > 0) {
                        attacker.m_147240_(0.75 * attractionLevel, attacker.m_20185_() - blocker.m_20185_(), attacker.m_20189_() - blocker.m_20189_());
                    }

                    // Counter only needs a non-zero level; higher levels change nothing because
                    // the amplifiers are fixed.
                    if (counterLevel != 0) {
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 50, 2));
                        attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 3));
                    }
                }
            }

            // This check is separate from the parry branch, so a shield that can parry and is
            // heavy gets both; the pattern variable is bound again because the earlier one is
            // scoped to its own if.
            if (shield instanceof ModShields modShield && modShield.isHeavy()) {
                if (!attack.m_269014_()) {
                    attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2));
                    if (breakerLevel > 0) {
                        // Breaker damage is half the level as a float: level 1 deals 0.5 and level
                        // 3 deals 1.5, from the source world.m_269111_().m_269264_().
                        attacker.m_6469_(world.m_269111_().m_269264_(), breakerLevel / 2f);
                        // The extra effect lasts 100 ticks with amplifier breakerLevel - 1, so
                        // level 1 gives amplifier 0, and it applies only when the attacker's item
                        // reports it could disable this shield.
                        if (attackerItem.canDisableShield(blockerItem, blocker, attacker)) {
                            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, breakerLevel - 1));
                        }
                    }
                }

                // Revitalize heals 0.25 per level (level 4 gives 1.0) on each heavy-shield block,
                // whatever m_269014_() returns.
                if (revitalizeLevel > 0) {
                    blocker.m_5634_(0.25f * revitalizeLevel);
                }

            }

            // Hunter's mark has a 300-tick cooldown per blocker, kept in the shared
            // HuntersMark.lastApplication map and measured against the blocker's own f_19797_
            // count.
            if (blockersRevengeLevel > 0) {
                int lastApplication = HuntersMark.lastApplication.getOrDefault(blocker, 0);
                int ticks = blocker.f_19797_;

                // 0 stands for no entry, so the first block marks and records. Example: recorded
                // at 1000, a block at tick 1200 marks nothing and keeps 1000, while one at 1300
                // marks again and records 1300. A recording made at tick 0 reads the same as no
                // entry.
                if (lastApplication != 0) {
                    int timeLimit = lastApplication + 300;

                    if (ticks >= timeLimit) {
                        // The mark lasts 200 ticks with the enchantment level as amplifier, so
                        // level 1 gives amplifier 1, not 0.
                        attacker.m_7292_(new MobEffectInstance(ModEffects.HUNTERS_MARK.get(), 200, blockersRevengeLevel));

                        HuntersMark.lastApplication.put(blocker, ticks);
                    }
                } else {
                    attacker.m_7292_(new MobEffectInstance(ModEffects.HUNTERS_MARK.get(), 200, blockersRevengeLevel));

                    HuntersMark.lastApplication.put(blocker, ticks);
                }
            }

            // Nether's embrace fires only while m_20069_() and m_203117_() are both false and only
            // when m_269014_() is false.
            if (blockerItem.m_150930_(ModItems.NETHERS_EMBRACE.get()) && !blocker.m_20069_() && !blocker.m_203117_() && !attack.m_269014_()) {
                int bonus = 1;

                // bonus doubles each value below when the biome has tag f_207612_ or the blocker's
                // m_6060_() is true: damage 5 to 10, knockback 0.5 to 1.0, and the m_20254_
                // argument 5 to 10.
                if (biome.m_203656_(BiomeTags.f_207612_) || blocker.m_6060_())
                { bonus = 2; }

                // The explosion call passes power 0 at a point one block above the attacker's
                // feet, the same spot as the burst of 20 particles that follows.
                world.m_254849_(attacker, attacker.m_20185_(), attacker.m_20186_() + 1, attacker.m_20189_(), 0, Level.ExplosionInteraction.MOB);
                world.m_8767_(ParticleTypes.f_123744_, attacker.m_20185_(), attacker.m_20186_()+1, attacker.m_20189_(), 20, 0.5d, 0.5d, 0.5d, -0.001d);

                attacker.m_6469_(world.m_269111_().m_269264_(), 5 * bonus);
                attacker.m_147240_(0.5 * bonus, blocker.m_20185_() - attacker.m_20185_(), blocker.m_20189_() - attacker.m_20189_());
                attacker.m_20254_(5*bonus);
            }

            if (blockerItem.m_150930_(ModItems.KIRITORI.get())) {
                // Sadist fervor works as a stack counter: each block reads the current amplifier,
                // grants the tiers reached, then reapplies fervor one higher for 200 ticks, so if
                // 200 ticks pass without a block it lapses and restarts at 0.
                if (blocker.m_21023_(ModEffects.SADIST_FERVOR.get())) {
                    int amplifier = blocker.m_21124_(ModEffects.SADIST_FERVOR.get()).m_19564_();
                    // The tiers add up: amplifier 6 gets both the >=2 and the >=6 grants before
                    // fervor rises to 7, and the f_19596_ at amplifier 1 follows the one at
                    // amplifier 0.
                    if (amplifier >= 2) {
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240));
                    }
                    if (amplifier >= 6) {
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 240));
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 1));
                    }
                    if (amplifier >= 10) {
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 240));
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 240, 1));
                    }
                    if (amplifier >= 14) {
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 240));
                    }
                    // Setting 17 makes the reapplication below land on 18 again, holding the stack
                    // at that ceiling; through this handler the amplifier only climbs by one at a
                    // time from 0.
                    if (amplifier == 18) {
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 240));
                        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 240, 1));
                        amplifier = 17;
                    }

                    blocker.m_7292_(new MobEffectInstance(ModEffects.SADIST_FERVOR.get(), 200, amplifier+1));
                } else {
                    // A fresh stack starts at amplifier 0, so the first tier (amplifier 2) is
                    // granted on the fourth block in a row, each within 200 ticks of the last.
                    blocker.m_7292_(new MobEffectInstance(ModEffects.SADIST_FERVOR.get(), 200, 0));
                }

                // Both sides take 0.5 damage per block: the attacker only when m_269014_() is
                // false, the blocker regardless.
                if (!attack.m_269014_()) {
                    attacker.m_6469_(world.m_269111_().m_269264_(), 0.5f);
                }
                blocker.m_6469_(world.m_269111_().m_269264_(), 0.5f);
            }

            if (blockerItem.m_150930_(ModItems.WINTERS_HOWL.get())) {
                // The search box for m_45933_ has sizes 6, 4, 6 around the blocker's m_20318_(1f)
                // point; each living entity in it either has m_146888_ raised or is given effects.
                for (Entity entity : world.m_45933_(blocker, AABB.m_165882_(blocker.m_20318_(1f), 6, 4, 6))) {
                    if (entity instanceof LivingEntity mob) {
                        // Entities with m_142079_() true and m_146888_() under 600 get 150 added;
                        // the others get two effects. Example: at 500 a block takes it to 650, and
                        // the next block goes to the effects branch since 650 is not under 600.
                        if (mob.m_142079_() && mob.m_146888_() < 600) {
                            int ticksFrozen = mob.m_146888_();
                            mob.m_146917_(ticksFrozen+150);
                        } else {
                            mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1));
                            mob.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100));
                        }

                        // Each living entity in the box, in either branch, is knocked back with
                        // strength 0.6 along the blocker-minus-mob offset and gets 10 particles
                        // one block above it.
                        mob.m_147240_(0.6d, blocker.m_20185_() - mob.m_20185_(), blocker.m_20189_() - mob.m_20189_());
                        world.m_8767_(ParticleTypes.f_175821_, mob.m_20185_(), mob.m_20186_() + 1, mob.m_20189_(), 10, 0.5d, 0.5d, 0.5d, -0.010d);
                    }
                }
                // The closing burst of 100 particles uses spreads 6, 4, 6, the same sizes as the
                // search box.
                world.m_8767_(ParticleTypes.f_175821_, blocker.m_20185_(), blocker.m_20186_(), blocker.m_20189_(), 100, 6d, 4d, 6d, -0.001d);
            }

            if (blockerItem.m_150930_(ModItems.SLIME_SHIELD.get())) {
                // The branch depends on identity (==) between the in-use stack and the stacks from
                // m_21206_() and m_21205_(), not on item equality; in the m_21206_ case the
                // attacker is pushed with 2.5 only when m_269014_() is false.
                if (blockerItem == blocker.m_21206_() && !attack.m_269014_()) {
                    attacker.m_147240_(2.5, blocker.m_20185_() - attacker.m_20185_(), blocker.m_20189_() - attacker.m_20189_());
                }
                else if (blockerItem == blocker.m_21205_())
                {
                    // In the m_21205_ case the blocker gets strength 10 along the
                    // attacker-minus-blocker offset, the reverse of the attacker push, and
                    // f_19864_ is set to true; this branch ignores m_269014_().
                    blocker.m_147240_(10, attacker.m_20185_() - blocker.m_20185_(), attacker.m_20189_() - blocker.m_20189_());
                    blocker.f_19864_ = true;
                }
            }

            // Sunlight reacts in hours 0-11 and moonlight below in hours 12-23, so the two windows
            // never overlap.
            if (blockerItem.m_150930_(ModItems.SUNLIGHT_SHIELD.get()) && (hour >= 0 && hour < 12)) {
                attacker.m_20254_(4);
            }

            // The moonlight reaction is one 80-tick effect with no amplifier.
            if (blockerItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()) && (hour >= 12 && hour < 24)) {
                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80));
            }

            if (blockerItem.m_150930_(ModItems.DISPOSITION.get())) {
                // With m_6047_() true the blocker gets DISPLACEMENT and its current position is
                // put into Displacement.blockPos, replacing an earlier entry for that blocker;
                // otherwise the attacker's CORRUPTION stack advances. The 0.5 damage after these
                // branches applies in each case.
                if (!attack.m_269014_()) {
                    if (blocker.m_6047_()) {
                        blocker.m_7292_(new MobEffectInstance(ModEffects.DISPLACEMENT.get(), 100));
                        Displacement.blockPos.put(blocker, blocker.m_20097_());
                    } else if (attacker.m_21023_(ModEffects.CORRUPTION.get())) {
                        // The switch makes CORRUPTION a cycle: amplifiers 1 to 4 each reapply it
                        // one higher for 200 ticks with growing side effects, and 5 restarts it at
                        // 1. An amplifier of 0 or above 5 matches no case, so only the 0.5 damage
                        // follows.
                        int amp = attacker.m_21124_(ModEffects.CORRUPTION.get()).m_19564_();
                        switch (amp) {
                            case 1 -> {
                                attacker.m_7292_(new MobEffectInstance(ModEffects.CORRUPTION.get(), 200, 2));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
                            }
                            case 2 -> {
                                attacker.m_7292_(new MobEffectInstance(ModEffects.CORRUPTION.get(), 200, 3));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 120));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
                            }
                            case 3 -> {
                                attacker.m_7292_(new MobEffectInstance(ModEffects.CORRUPTION.get(), 200, 4));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 140));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 1));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100));
                            }
                            case 4 -> {
                                // Step 4 is the only one that deals direct damage, 4.0 on top of
                                // the 0.5 applied after the switch.
                                attacker.m_6469_(world.m_269111_().m_269264_(), 4.0f);
                                attacker.m_7292_(new MobEffectInstance(ModEffects.CORRUPTION.get(), 200, 5));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 140));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 1));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 2));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100));
                            }
                            case 5 -> {
                                // The existing instance is removed before the amplifier-1 instance
                                // is added, so the stack goes from 5 back to 1.
                                attacker.m_21195_(ModEffects.CORRUPTION.get());
                                attacker.m_7292_(new MobEffectInstance(ModEffects.CORRUPTION.get(), 200, 1));
                                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
                            }
                        }
                    } else {
                        // A new target starts at amplifier 1, the first value the switch
                        // recognises.
                        attacker.m_7292_(new MobEffectInstance(ModEffects.CORRUPTION.get(), 200, 1));
                        attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
                    }

                    attacker.m_6469_(world.m_269111_().m_269264_(), 0.5f);
                } else {
                    // When m_269014_() is true and the blocker's m_6047_() is true, m_20984_ gets
                    // the attacker's coordinates one block up, then a sound plays at the blocker's
                    // position with a null first argument and seed 0.
                    if (blocker.m_6047_()) {
                        blocker.m_20984_(attacker.m_20185_(), attacker.m_20186_() + 1, attacker.m_20189_(), true);
                        world.m_214150_(null, blocker.m_20185_(), blocker.m_20186_(), blocker.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F, 0L);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEquip(LivingEquipmentChangeEvent event) {
        // Only the two hands after the change are read, not which slot changed, so any equipment
        // change re-evaluates these effects.
        LivingEntity player = event.getEntity();
        ItemStack mainItem = player.m_21205_();
        ItemStack offItem = player.m_21206_();
        BlockPos pos = player.m_20097_();
        Holder<Biome> biome = player.m_9236_().m_204166_(pos);
        // Same hour calculation as in onBlock, here from the entity's own m_9236_() level.
        int dayTime = (int) player.m_9236_().m_46468_() / 1000;
        int days = 0; int hour = 0;
        if (dayTime < 24) {
            hour = dayTime;
        } else {
            days = Math.floorDiv(dayTime, 24);
            hour = dayTime - (24*days);
        }

        // IMMUTABLE_DEFENSE is removed once neither hand has that enchantment; while either does,
        // an existing effect stays, and the block further down adds it only when a heavy shield is
        // held.
        if (mainItem.getEnchantmentLevel(ModEnchantments.IMMUTABLE_DEFENSE.get()) == 0
                && offItem.getEnchantmentLevel(ModEnchantments.IMMUTABLE_DEFENSE.get()) == 0
                && player.m_21023_(ModEffects.IMMUTABLE_DEFENSE.get())) { player.m_21195_(ModEffects.IMMUTABLE_DEFENSE.get()); }

        // HEAVY is removed only when neither hand holds a heavy ModShields other than the golden
        // greatshield; each nested condition is true for a non-ModShields item, a shield that is
        // not heavy, or the greatshield.
        if (player.m_21023_(ModEffects.HEAVY.get())) {

            if (!(mainItem.m_41720_() instanceof ModShields mainShield) || !mainShield.isHeavy() || mainShield == ModItems.GOLDEN_GREATSHIELD.get()) {
                if (!(offItem.m_41720_() instanceof ModShields offShield) || !offShield.isHeavy() || offShield == ModItems.GOLDEN_GREATSHIELD.get()) {
                    player.m_21195_(ModEffects.HEAVY.get());
                }
            }
        }

        // && binds tighter than ||, so this reads as (main hand heavy) or (off hand heavy), and
        // here the golden greatshield counts, unlike in the test just inside.
        if (mainItem.m_41720_() instanceof ModShields mainShield && mainShield.isHeavy() || offItem.m_41720_() instanceof ModShields offShield && offShield.isHeavy()) {
            if (mainItem.m_41720_() instanceof ModShields mainShield && mainShield.isHeavy() && mainShield != ModItems.GOLDEN_GREATSHIELD.get()
                    || offItem.m_41720_() instanceof ModShields offShield && offShield.isHeavy() && offShield != ModItems.GOLDEN_GREATSHIELD.get()) {
                // Duration -1 is passed instead of a tick count; the removal above is what ends
                // HEAVY once such a shield leaves both hands.
                player.m_7292_(new MobEffectInstance(ModEffects.HEAVY.get(), -1, 0));
            }

            int mainImmutableDefenseLevel = mainItem.getEnchantmentLevel(ModEnchantments.IMMUTABLE_DEFENSE.get());
            int offImmutableDefenseLevel = offItem.getEnchantmentLevel(ModEnchantments.IMMUTABLE_DEFENSE.get());

            // A level on either hand counts, even on the hand without the heavy shield; when both
            // carry it the same effect is applied twice with identical values.
            for (int immutableDefenseLevel : new int[]{mainImmutableDefenseLevel, offImmutableDefenseLevel}) {
                if (immutableDefenseLevel != 0) {
                    player.m_7292_(new MobEffectInstance(ModEffects.IMMUTABLE_DEFENSE.get(), -1, 0));
                }
            }
        }

        // This is the same bonus set that onPlayerTick refreshes every 60 ticks, so it starts at
        // the change instead of at the next refresh; the moonlight f_19611_ lasts 260 ticks here
        // against 300 there. The gates are biome tag f_215817_ and m_5842_() being false.
        if (biome.m_203656_(BiomeTags.f_215817_) && !player.m_5842_())
        {
            // Sunlight is tested first, so holding both shields gives sunlight effects in hours
            // 0-11 and moonlight ones in hours 12-23 through the else-if.
            if ((mainItem.m_150930_(ModItems.SUNLIGHT_SHIELD.get()) || offItem.m_150930_(ModItems.SUNLIGHT_SHIELD.get()))
                    && (hour >= 0 && hour < 12))
            {
                // Hours 4-7 form a stronger sub-window; the f_19606_ effect after this if/else is
                // added in both cases.
                if (hour >= 4 && hour < 8) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100));
                } else {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100));
                }

                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100));
            } else if ((mainItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()) || offItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()))
                    && (hour >= 12 && hour < 24))
            {
                // Hours 16-19 raise f_19596_ to amplifier 1; the other three effects apply across
                // the whole 12-23 window.
                if (hour >= 16 && hour < 20) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1));
                } else {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100));
                }
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 260));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100));
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // This event fires for both the START and END phases; each block below compares the phase
        // name with "START", so the work runs once per tick.
        LivingEntity player = event.player;
        // f_19797_ drives the modulo gates below: ticks % 20 passes once every 20 ticks and ticks
        // % 60 once every 60.
        int ticks = player.f_19797_;
        String currentPhase = event.phase.name();
        ItemStack offItem = player.m_21206_();
        ItemStack mainItem = player.m_21205_();
        ItemStack useItem = player.m_21211_();
        Level world = player.m_9236_();
        BlockPos pos = player.m_20097_();
        Holder<Biome> biome = world.m_204166_(pos);
        // Hour of day, derived as in the other handlers.
        int dayTime = (int) player.m_9236_().m_46468_() / 1000;
        int days = 0; int hour = 0;
        if (dayTime < 24) {
            hour = dayTime;
        } else {
            days = Math.floorDiv(dayTime, 24);
            hour = dayTime - (24*days);
        }

        if (currentPhase.equals("START")) {
            // Checked on each START phase: while DISPOSITION is the m_21211_() stack, m_6047_() is
            // true and the block from m_20075_() is Blocks.f_50016_, the player gets a 160-tick
            // effect, reapplied each tick.
            if (useItem.m_150930_(ModItems.DISPOSITION.get())) {
                Block blockUnderPlayer = player.m_20075_().m_60734_();

                if (player.m_6047_() && blockUnderPlayer == Blocks.f_50016_) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 160));
                }
            }

            // On each START tick with m_5776_() false, each living entity in a 5, 4, 5 box gets
            // m_20254_(1), and each entity, living or not, whose m_6060_() is true gives the
            // player a 60-tick effect, applied once per such entity.
            if ((mainItem.m_150930_(ModItems.NETHERS_EMBRACE_REDUX.get()) || offItem.m_150930_(ModItems.NETHERS_EMBRACE_REDUX.get())) && !world.m_5776_()) {
                for (Entity entity : world.m_45933_(player, AABB.m_165882_(player.m_20318_(1f), 5, 4, 5))) {
                    if (entity instanceof LivingEntity mob) {
                        mob.m_20254_(1);
                    }
                    if (entity.m_6060_()) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60));
                    }
                }
            }
        }

        if (currentPhase.equals("START") && ticks % 20 == 0) {
            // 100-tick effects refreshed every 20 ticks overlap by 80 ticks, so they stay on while
            // CETO is held and m_20069_() is true, and they lapse up to 100 ticks after either
            // stops.
            if ((mainItem.m_150930_(ModItems.CETO.get()) || offItem.m_150930_(ModItems.CETO.get())) && player.m_20069_()) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 100));
            }

            // Only in hours 16-19 and with m_5776_() false: each living entity in a 30, 15, 30 box
            // around the player gets a 100-tick effect, renewed every 20 ticks.
            if ((mainItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()) || offItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()))
                    && (hour >= 16 && hour < 20) && !world.m_5776_()) {
                for (Entity entity : world.m_45933_(player, AABB.m_165882_(player.m_20318_(1f), 30, 15, 30))) {
                    if (entity instanceof LivingEntity mob) {
                        mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100));
                    }
                }
            }

            // The ServerLevel casts in these particle blocks run only after the !world.m_5776_()
            // check has passed.
            if ((mainItem.m_150930_(ModItems.DISPOSITION.get()) || offItem.m_150930_(ModItems.DISPOSITION.get())) && !world.m_5776_()) {
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();

                serverLevel.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 5, 1d, 1d, 1d, 1d);
            }

            if ((mainItem.m_150930_(ModItems.NETHERS_EMBRACE_REDUX.get()) || offItem.m_150930_(ModItems.NETHERS_EMBRACE_REDUX.get())) && !world.m_5776_()) {
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();

                serverLevel.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 20, 2d, -1d, 2d, 0.025d);
            }
        }

        // The 60-tick refresh gives 100-tick effects 40 ticks of overlap; for example, effects
        // applied at tick 600 would end at 700 but are renewed at 660.
        if (currentPhase.equals("START") && ticks % 60 == 0) {
            if (biome.m_203656_(BiomeTags.f_215817_) && !player.m_5842_())
            {
                if ((mainItem.m_150930_(ModItems.SUNLIGHT_SHIELD.get()) || offItem.m_150930_(ModItems.SUNLIGHT_SHIELD.get()))
                        && (hour >= 0 && hour < 12))
                {
                    if (hour >= 4 && hour < 8) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100));
                    } else {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100));
                    }

                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100));
                } else if ((mainItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()) || offItem.m_150930_(ModItems.MOONLIGHT_SHIELD.get()))
                        && (hour >= 12 && hour < 24))
                {
                    if (hour >= 16 && hour < 20) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1));
                    } else {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100));
                    }
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100));
                }
            } }
    }

    @SubscribeEvent
    public static void onJump(LivingEvent.LivingJumpEvent event) {
        // Any living entity that jumps with DISPOSITION as its m_21211_() stack can be lifted;
        // nothing here limits this to players.
        LivingEntity entity = event.getEntity();
        ItemStack useItem = entity.m_21211_();

        if (useItem.m_150930_(ModItems.DISPOSITION.get())) {

        // Both positions are built from the entity's double coordinates at +10 and +11 in the same
        // column; both blocks must be Blocks.f_50016_ and m_6047_() must be true before the move.
        BlockPos pos1 = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 10, entity.m_20189_());
        BlockPos pos2 = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 11, entity.m_20189_());

            Block target1 = entity.m_9236_().m_8055_(pos1).m_60734_();
            Block target2 = entity.m_9236_().m_8055_(pos2).m_60734_();

            // jump 10 blocks up if there is room for the entity there
            if (target1 == Blocks.f_50016_ && target2 == Blocks.f_50016_ && entity.m_6047_()) {
                // m_6021_ gets the same x and z with y plus 10; the checks above cover only the
                // two blocks at that height, not the blocks in between.
                entity.m_6021_(entity.m_20185_(), entity.m_20186_() + 10, entity.m_20189_());
                entity.m_9236_().m_214150_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F, 0L);

                // c runs from 0 to 359 but only multiples of 20 pass, giving 18 directions, each
                // with velocity x = cos*0.5, y = 0.15, z = sin*0.5, so c = 90 gives about (0,
                // 0.15, 0.5); two rings are sent, one and ten blocks above the y read after the
                // m_6021_ call.
                for (double c = 0; c < 360; c++) {
                    if (c % 20 == 0) {
                        entity.m_9236_().m_7106_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), Math.cos(Math.toRadians(c)) * 0.5, 0.15d, Math.sin(Math.toRadians(c)) * 0.5);
                        entity.m_9236_().m_7106_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + 10, entity.m_20189_(), Math.cos(Math.toRadians(c)) * 0.5, 0.15d, Math.sin(Math.toRadians(c)) * 0.5);
                    }
                }
            }
        }
    }
}
