/*
 * Tests the effects that shields grant or spread while held or in use, and the mod's own effects
 * as they tick. Each case creates players and mobs through TestWorld or the local holding helper.
 * It then changes hand contents, f_19797_, crouching or environment flags directly on the entities
 * and asserts on effects, positions, recorded sounds and particles. Several cases depend on
 * effects appearing once a stack is placed in a hand, and on tick() checking again afterwards.
 */
package net.dortario.shieldsofexistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dortario.shieldsofexistence.effect.ModEffects;
import net.dortario.shieldsofexistence.effect.custom.Displacement;
import net.dortario.shieldsofexistence.enchantment.ModEnchantments;
import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

class HeldEffectsTest {
    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load(true);
    }

    @Test
    void heavyShieldsGiveHeavyAndImmutableDefenseUntilNoLongerHeld() {
        ServerPlayer player = TestWorld.holding(TestWorld.overworld(),
                TestWorld.stack(ModItems.IRON_GREATSHIELD, ModEnchantments.IMMUTABLE_DEFENSE, 1), InteractionHand.OFF_HAND);
        // Both effects are present as soon as the enchanted greatshield is placed in the off hand,
        // before any tick.
        assertTrue(player.m_21124_(ModEffects.HEAVY.get()).m_267577_());
        assertTrue(player.m_21124_(ModEffects.IMMUTABLE_DEFENSE.get()).m_267577_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GOLDEN_GREATSHIELD.get()));
        assertTrue(player.m_21023_(ModEffects.HEAVY.get()));
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        assertFalse(player.m_21023_(ModEffects.HEAVY.get()));
        assertFalse(player.m_21023_(ModEffects.IMMUTABLE_DEFENSE.get()));
    }

    private static ServerPlayer holding(long dayTime, boolean overworld, boolean underWater, ItemStack shield) {
        // Unlike TestWorld.holding, this builds the player directly on a level chosen by dayTime
        // and by f_215817_ or f_207612_. underWater is set before the shield is equipped, so an
        // effect given on equip already sees the water state.
        ServerPlayer player = new ServerPlayer(TestWorld.level(dayTime, overworld ? BiomeTags.f_215817_ : BiomeTags.f_207612_));
        player.underWater = underWater;
        player.m_21008_(InteractionHand.MAIN_HAND, shield);
        return player;
    }

    @Test
    void sunlightAndMoonlightBuffTheHolderInTheOverworldAtTheirHours() {
        ItemStack sunlight = new ItemStack(ModItems.SUNLIGHT_SHIELD.get());
        ItemStack moonlight = new ItemStack(ModItems.MOONLIGHT_SHIELD.get());
        ServerPlayer dawn = holding(5000, true, false, sunlight);
        assertEquals(1, dawn.m_21124_(MobEffects.f_19600_).m_19564_());
        assertTrue(dawn.m_21023_(MobEffects.f_19596_) && dawn.m_21023_(MobEffects.f_19606_));
        ServerPlayer day = holding(9000, true, false, sunlight);
        assertEquals(0, day.m_21124_(MobEffects.f_19600_).m_19564_());
        assertFalse(day.m_21023_(MobEffects.f_19596_));
        // Each case changes one input of the 5000 case, the biome tag, underWater or the time
        // 17000, and any one of them alone denies the sunlight buff.
        assertFalse(holding(5000, false, false, sunlight).m_21023_(MobEffects.f_19600_));
        assertFalse(holding(5000, true, true, sunlight).m_21023_(MobEffects.f_19600_));
        assertFalse(holding(17000, true, false, sunlight).m_21023_(MobEffects.f_19600_));
        ServerPlayer midnight = holding(17000, true, false, moonlight);
        assertEquals(1, midnight.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(1, midnight.m_21124_(MobEffects.f_19603_).m_19564_());
        // At 13000 moonlight gives f_19596_ at amplifier 0, against 1 at 17000.
        assertEquals(0, holding(13000, true, false, moonlight).m_21124_(MobEffects.f_19596_).m_19564_());

        midnight.m_21195_(MobEffects.f_19596_);
        // With f_19596_ removed, a tick at f_19797_ 61 does not restore it but one at 60 does, so
        // the held-shield check runs only on some tick counts.
        midnight.f_19797_ = 61;
        midnight.tick();
        assertFalse(midnight.m_21023_(MobEffects.f_19596_));
        midnight.f_19797_ = 60;
        midnight.tick();
        assertTrue(midnight.m_21023_(MobEffects.f_19596_));
    }

    @Test
    void playerTicksWithHeldShields() {
        // All three players share this level at 17000, so the moonlight holder acts on the same
        // near and far mobs as the redux holder.
        ServerLevel level = TestWorld.level(17000, BiomeTags.f_215817_);
        LivingEntity near = TestWorld.mob(level, 2);
        LivingEntity far = TestWorld.mob(level, 14);
        ServerPlayer redux = TestWorld.holding(level, new ItemStack(ModItems.NETHERS_EMBRACE_REDUX.get()), InteractionHand.MAIN_HAND);
        redux.tick();
        assertTrue(near.m_6060_());
        // The mob created with 14 is outside redux's reach here but inside moonlight's at the next
        // check.
        assertFalse(far.m_6060_());
        assertTrue(redux.m_21023_(MobEffects.f_19600_));
        assertEquals(1, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123746_).count());

        ServerPlayer moon = TestWorld.holding(level, new ItemStack(ModItems.MOONLIGHT_SHIELD.get()), InteractionHand.OFF_HAND);
        moon.tick();
        assertTrue(far.m_21023_(MobEffects.f_19619_));

        ServerPlayer ceto = TestWorld.holding(level, new ItemStack(ModItems.CETO.get()), InteractionHand.OFF_HAND);
        ceto.tick();
        assertFalse(ceto.m_21023_(MobEffects.f_19593_));
        // inWater and f_19797_ = 20 both change before the second tick, so the test does not tell
        // which of them enables the effects.
        ceto.inWater = true;
        ceto.f_19797_ = 20;
        ceto.tick();
        assertEquals(1, ceto.m_21124_(MobEffects.f_19598_).m_19564_());
        assertTrue(ceto.m_21023_(MobEffects.f_19593_));
    }

    @Test
    void dispositionInUseSlowsTheFallOfACrouchingHolderOverAir() {
        ServerLevel level = TestWorld.overworld();
        ServerPlayer player = TestWorld.blocker(level, new ItemStack(ModItems.DISPOSITION.get()), 1);
        // A blocker built with 1 in-use tick has already emitted one f_123760_ particle before
        // crouching is set.
        assertEquals(1, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123760_).count());
        assertFalse(player.m_21023_(MobEffects.f_19591_));
        player.crouching = true;
        // The block set at player.m_20097_() decides the case: a plain Block there denies
        // f_19591_, and replacing it with Blocks.f_50016_ grants it on the next tick.
        level.setBlock(player.m_20097_(), new Block());
        player.tick();
        assertFalse(player.m_21023_(MobEffects.f_19591_));
        level.setBlock(player.m_20097_(), Blocks.f_50016_);
        player.tick();
        assertTrue(player.m_21023_(MobEffects.f_19591_));
    }

    @Test
    void sneakJumpWithDispositionTeleportsTenUpWhenThereIsRoom() {
        ServerLevel level = TestWorld.overworld();
        ServerPlayer player = TestWorld.blocker(level, new ItemStack(ModItems.DISPOSITION.get()), 0);
        // This jump happens before crouching is set, so only the crouched jumps below can
        // teleport.
        player.jump();
        player.crouching = true;
        // The block at y 75 sits one above the 74 landing height, yet it still stops the move and
        // m_20186_ stays at 64, so the room check reaches above the landing spot.
        level.setBlock(new BlockPos(0, 75, 0), new Block());
        player.jump();
        assertEquals(64.0, player.m_20186_());
        level.setBlock(new BlockPos(0, 75, 0), Blocks.f_50016_);
        player.jump();
        assertEquals(74.0, player.m_20186_());
        assertEquals(SoundEvents.f_11852_, level.sounds.get(0).sound());
        assertEquals(36, level.particles.size());
    }

    @Test
    void brainFreezeMeltsInFireAndFieryEmbraceBurnsUntilWetOrFreezing() {
        LivingEntity mob = TestWorld.mob(TestWorld.overworld(), 0);
        mob.m_7292_(new MobEffectInstance(ModEffects.BRAIN_FREEZE.get(), 100));
        mob.tick();
        assertTrue(mob.m_21023_(ModEffects.BRAIN_FREEZE.get()));
        mob.m_20254_(2);
        mob.tick();
        assertFalse(mob.m_21023_(ModEffects.BRAIN_FREEZE.get()));

        mob.m_20095_();
        mob.m_7292_(new MobEffectInstance(ModEffects.FIERY_EMBRACE.get(), 100));
        mob.tick();
        assertTrue(mob.m_6060_() && mob.m_21023_(ModEffects.FIERY_EMBRACE.get()));
        mob.inRainOrBubble = true;
        mob.tick();
        assertFalse(mob.m_21023_(ModEffects.FIERY_EMBRACE.get()));
        mob.inRainOrBubble = false;
        mob.m_7292_(new MobEffectInstance(ModEffects.FIERY_EMBRACE.get(), 100));
        mob.inPowderSnow = true;
        mob.tick();
        assertFalse(mob.m_21023_(ModEffects.FIERY_EMBRACE.get()));
    }

    @Test
    void displacementTeleportsBackAboveTheRememberedSpotOnItsLastTick() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity mob = TestWorld.mob(level, 0);
        // The stored spot (5, 70, 5) is used for the return, and the mob lands one block above it
        // at y 71 only on the third tick of a 3-tick effect.
        Displacement.blockPos.put(mob, new BlockPos(5, 70, 5));
        mob.m_7292_(new MobEffectInstance(ModEffects.DISPLACEMENT.get(), 3));
        mob.tick();
        mob.tick();
        assertEquals(0.0, mob.m_20185_());
        mob.tick();
        assertEquals(new BlockPos(5, 71, 5), BlockPos.m_274561_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_()));
        assertEquals(SoundEvents.f_11852_, level.sounds.get(0).sound());
        assertFalse(mob.m_21023_(ModEffects.DISPLACEMENT.get()));
        LivingEntity wanderer = TestWorld.mob(level, 8);
        wanderer.m_7292_(new MobEffectInstance(ModEffects.DISPLACEMENT.get(), 2));
        wanderer.tick();
        // Without a stored spot, the wanderer still ends at 8.0, the number it was created with,
        // and not the 30 passed to m_6034_ while the effect ran.
        wanderer.m_6034_(30, 64, 0.5);
        wanderer.tick();
        assertEquals(8.0, wanderer.m_20185_());
    }

    @Test
    void heavyBrainFreezeAndImmutableDefenseCarryTheirAttributeModifiers() {
        // The 1e-6 delta covers the rounding in -0.01 and -0.015, while 2.0 is exact, so that
        // check needs no delta.
        assertEquals(-0.01, ModEffects.HEAVY.get().m_19485_().get(Attributes.f_22279_).amount(), 1e-6);
        assertEquals(-0.015, ModEffects.BRAIN_FREEZE.get().m_19485_().get(Attributes.f_22279_).amount(), 1e-6);
        assertEquals(3, ModEffects.IMMUTABLE_DEFENSE.get().m_19485_().size());
        assertEquals(2.0, ModEffects.IMMUTABLE_DEFENSE.get().m_19485_().get(Attributes.f_22284_).amount());
    }
}
