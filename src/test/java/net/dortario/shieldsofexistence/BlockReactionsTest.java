/*
 * JUnit tests that drive each shield's reaction to a blocked hit through TestWorld. Each case
 * builds a level, places mobs by the number passed to TestWorld.mob, and gives a blocking player a
 * shield stack, often enchanted at a set level. It then fires a melee or projectile hit at the
 * blocker and asserts on the state of the attacker and the blocker. The mod is loaded once before
 * any test runs, and the helpers parries, embrace and lightBlock wrap the setup each reaction
 * repeats.
 */
package net.dortario.shieldsofexistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

class BlockReactionsTest {
    @BeforeAll
    static void boot() throws Exception {
        // Every RegistryObject read below (ModItems, ModEnchantments, ModEffects) is looked up
        // after this single load.
        ModLoader.load(true);
    }

    /**
     * Builds a new overworld, an attacker created with 3, and a blocker whose buckler carries
     * Intuition at the given level and who has been using it for ticksUsing. It then reports the
     * blocker's m_21023_ check for f_19600_. The assertEquals ties that check to the attacker
     * gaining positive x motion, so a reaction that does only one of the two fails here rather
     * than in the caller.
     */
    private static boolean parries(RegistryObject<Item> buckler, int intuition, int ticksUsing) {
        ServerLevel level = TestWorld.overworld();
        LivingEntity attacker = TestWorld.mob(level, 3);
        ServerPlayer blocker = TestWorld.blocker(level, TestWorld.stack(buckler, ModEnchantments.INTUITION, intuition), ticksUsing);
        TestWorld.melee(blocker, attacker);
        boolean parried = blocker.m_21023_(MobEffects.f_19600_);
        assertEquals(parried, attacker.getDeltaMovement().x() > 0);
        return parried;
    }

    @Test
    void bucklerParriesOnlyWithinItsWindow() {
        // Window edges: iron with Intuition 0 parries at 8 ticks and fails at 9, Intuition 1 moves
        // the edge to 10 and 11, and golden still parries at 10 with no Intuition, so its window
        // is wider than iron's.
        assertTrue(parries(ModItems.IRON_BUCKLER, 0, 8));
        assertFalse(parries(ModItems.IRON_BUCKLER, 0, 9));
        assertTrue(parries(ModItems.IRON_BUCKLER, 1, 10));
        assertFalse(parries(ModItems.IRON_BUCKLER, 1, 11));
        assertTrue(parries(ModItems.GOLDEN_BUCKLER, 0, 10));
    }

    @Test
    void attractionPullsTheShooterInAndCounterStrikesBack() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity shooter = TestWorld.mob(level, 10.5);
        ServerPlayer blocker = TestWorld.blocker(level, TestWorld.stack(ModItems.IRON_BUCKLER, ModEnchantments.ATTRACTION, 2), 0);
        TestWorld.projectile(blocker, shooter);
        // Attraction 2 leaves the shooter created with 10.5 at -1.5 x motion, the opposite sign to
        // the melee knockback that parries checks; the 1e-9 delta only absorbs floating point
        // error.
        assertEquals(-1.5, shooter.getDeltaMovement().x(), 1e-9);

        LivingEntity attacker = TestWorld.mob(level, 3);
        ServerPlayer counter = TestWorld.blocker(level, TestWorld.stack(ModItems.WOODEN_BUCKLER, ModEnchantments.COUNTER, 1), 0);
        // A different buckler and a different enchantment are used on a fresh attacker, so this
        // half does not depend on the Attraction setup above.
        TestWorld.melee(counter, attacker);
        assertEquals(2, counter.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(3, attacker.m_21124_(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void greatshieldSlowsBreaksAndRevitalizes() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity axeman = TestWorld.mob(level, 3);
        axeman.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new AxeItem(new Item.Properties())));
        LivingEntity unarmed = TestWorld.mob(level, 3);
        LivingEntity archer = TestWorld.mob(level, 3);
        ItemStack shield = TestWorld.stack(ModItems.IRON_GREATSHIELD, ModEnchantments.BREAKER, 1);
        shield.m_41663_(ModEnchantments.REVITALIZE.get(), 2);
        ServerPlayer blocker = TestWorld.blocker(level, shield, 0);
        // Starting the blocker at 10.0F means the final 11.5F shows the three blocks together
        // restored 1.5.
        blocker.m_21153_(10.0F);
        TestWorld.melee(blocker, axeman);
        TestWorld.melee(blocker, unarmed);
        TestWorld.projectile(blocker, archer);
        assertEquals(2, axeman.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(19.5F, axeman.m_21223_());
        // Only the axe-wielder gets f_19613_: the unarmed attacker does not, and the archer
        // blocked by projectile gets no f_19597_. The outcome therefore depends on the attacker's
        // main-hand axe and on the hit being melee.
        assertEquals(0, axeman.m_21124_(MobEffects.f_19613_).m_19564_());
        assertFalse(unarmed.m_21023_(MobEffects.f_19613_));
        assertFalse(archer.m_21023_(MobEffects.f_19597_));
        assertEquals(11.5F, blocker.m_21223_());
    }

    @Test
    void blockersRevengeMarksAtMostEvery300TicksAndTheMarkHealsTheKiller() {
        ServerLevel level = TestWorld.overworld();
        MobEffect mark = ModEffects.HUNTERS_MARK.get();
        LivingEntity first = TestWorld.mob(level, 3);
        LivingEntity second = TestWorld.mob(level, 3);
        ServerPlayer blocker = TestWorld.blocker(level, TestWorld.stack(ModItems.HEATER_SHIELD, ModEnchantments.BLOCKERS_REVENGE, 1), 0);
        // The f_19797_ values set the spacing: 1000 marks, 1299 (299 later) does not, and 1300
        // (300 later) does, so two marks from one blocker need at least 300 between them.
        blocker.f_19797_ = 1000;
        TestWorld.melee(blocker, first);
        blocker.f_19797_ = 1299;
        TestWorld.melee(blocker, second);
        assertEquals(1, first.m_21124_(mark).m_19564_());
        assertFalse(second.m_21023_(mark));
        blocker.f_19797_ = 1300;
        TestWorld.melee(blocker, second);
        assertTrue(second.m_21023_(mark));
        LivingEntity third = TestWorld.mob(level, 3);
        // A separate blocker with its own stack marks the third mob at once, so the spacing on the
        // first blocker does not hold back a different one.
        TestWorld.melee(TestWorld.blocker(level, TestWorld.stack(ModItems.HEATER_SHIELD, ModEnchantments.BLOCKERS_REVENGE, 1), 0), third);
        assertTrue(third.m_21023_(mark));

        blocker.m_21153_(10.0F);
        // The first mob, still marked, takes 20.0F from a source naming the blocker. After its
        // tick the blocker has gone from 10.0F to 16.0F, a gain of 6, and the mark is gone.
        first.m_6469_(new DamageSource(blocker, blocker), 20.0F);
        first.tick();
        assertEquals(16.0F, blocker.m_21223_());
        assertFalse(first.m_21023_(mark));
    }

    /**
     * setUp runs after the blocker exists but before the hit, so states such as water or fire are
     * in place when the reaction reads them; the attacker is returned for inspection.
     */
    private static LivingEntity embrace(ServerLevel level, Consumer<ServerPlayer> setUp) {
        LivingEntity attacker = TestWorld.mob(level, 3);
        ServerPlayer blocker = TestWorld.blocker(level, new ItemStack(ModItems.NETHERS_EMBRACE.get()), 0);
        setUp.accept(blocker);
        TestWorld.melee(blocker, attacker);
        return attacker;
    }

    @Test
    void nethersEmbraceBlastsTheAttackerTwiceAsHardInTheNetherOrWhileBurning() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity attacker = embrace(level, blocker -> { });
        // An attacker left in water or powder snow stays at 20.0F (below), so the overworld blast
        // costs 5 health here and gives 100 fire ticks.
        assertEquals(15.0F, attacker.m_21223_());
        assertEquals(100, attacker.getRemainingFireTicks());
        assertEquals(0.5, attacker.getDeltaMovement().x(), 1e-9);
        assertEquals(attacker, level.explosions.get(0).source());
        assertEquals(ParticleTypes.f_123744_, level.particles.get(0).type());
        // In the level built with f_207612_ both figures double: a loss of 10 (ending at 10.0F)
        // and 200 fire ticks.
        LivingEntity nether = embrace(TestWorld.level(1000, BiomeTags.f_207612_), blocker -> { });
        assertEquals(10.0F, nether.m_21223_());
        assertEquals(200, nether.getRemainingFireTicks());
        // Setting m_20254_(5) on the blocker doubles the loss in the overworld as well, while
        // inWater or inPowderSnow leaves the attacker untouched at 20.0F.
        assertEquals(10.0F, embrace(TestWorld.overworld(), blocker -> blocker.m_20254_(5)).m_21223_());
        assertEquals(20.0F, embrace(TestWorld.overworld(), blocker -> blocker.inWater = true).m_21223_());
        assertEquals(20.0F, embrace(TestWorld.overworld(), blocker -> blocker.inPowderSnow = true).m_21223_());
    }

    @Test
    void kiritoriStacksSadistFervorUpTo18() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity attacker = TestWorld.mob(level, 3);
        ServerPlayer blocker = TestWorld.blocker(level, new ItemStack(ModItems.KIRITORI.get()), 0);
        MobEffect fervor = ModEffects.SADIST_FERVOR.get();
        List<Integer> amplifiers = new ArrayList<>();
        // One hit per step, reading the f_19564_ amplifier after each, shows fervor starting at 0
        // and rising by one per block.
        for (int i = 0; i < 4; i++) {
            TestWorld.melee(blocker, attacker);
            amplifiers.add(blocker.m_21124_(fervor).m_19564_());
        }
        assertEquals(List.of(0, 1, 2, 3), amplifiers);
        assertTrue(blocker.m_21023_(MobEffects.f_19596_));
        assertEquals(18.0F, attacker.m_21223_());
        assertEquals(18.0F, blocker.m_21223_());
        // 24 hits in all would reach 23 without a limit; the assertion below pins the cap at 18.
        for (int i = 0; i < 20; i++) {
            TestWorld.melee(blocker, attacker);
        }
        assertEquals(18, blocker.m_21124_(fervor).m_19564_());
        assertEquals(1, blocker.m_21124_(MobEffects.f_19600_).m_19564_());
        assertTrue(blocker.m_21023_(MobEffects.f_19607_));
    }

    @Test
    void wintersHowlFreezesOrWeakensThoseAroundAndPushesThemBack() {
        ServerLevel level = TestWorld.overworld();
        // The mob created with -1.5 is set with m_146917_(600) beforehand, and it alone gets
        // f_19597_ and f_19613_. The one created with 2.5 only gets m_146888_ at 150, and the one
        // created with 10 is out of reach.
        LivingEntity near = TestWorld.mob(level, 2.5);
        LivingEntity frozen = TestWorld.mob(level, -1.5);
        LivingEntity far = TestWorld.mob(level, 10);
        frozen.m_146917_(600);
        ServerPlayer blocker = TestWorld.blocker(level, new ItemStack(ModItems.WINTERS_HOWL.get()), 0);
        TestWorld.melee(blocker, near);
        assertEquals(150, near.m_146888_());
        assertFalse(near.m_21023_(MobEffects.f_19597_));
        assertEquals(1, frozen.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(frozen.m_21023_(MobEffects.f_19613_));
        // The sign of each push matches the sign of the number its mob was created with, at 0.6 in
        // size.
        assertEquals(0.6, near.getDeltaMovement().x(), 1e-9);
        assertEquals(-0.6, frozen.getDeltaMovement().x(), 1e-9);
        assertEquals(0, far.m_146888_());
        // The particles are filtered by type so that other particles the hit emits do not change
        // the count.
        assertEquals(3, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_175821_).count());
    }

    @Test
    void slimeShieldThrowsTheAttackerFromTheOffhandAndTheBlockerFromTheMainHand() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity attacker = TestWorld.mob(level, 3.5);
        // The off-hand case is built with holding and then m_6672_ on OFF_HAND, while the
        // main-hand case uses blocker. The result depends on which hand the shield is used from.
        ServerPlayer offhand = TestWorld.holding(level, new ItemStack(ModItems.SLIME_SHIELD.get()), InteractionHand.OFF_HAND);
        offhand.m_6672_(InteractionHand.OFF_HAND);
        TestWorld.melee(offhand, attacker);
        assertEquals(2.5, attacker.getDeltaMovement().x(), 1e-9);

        LivingEntity other = TestWorld.mob(level, 3.5);
        ServerPlayer mainhand = TestWorld.blocker(level, new ItemStack(ModItems.SLIME_SHIELD.get()), 0);
        TestWorld.melee(mainhand, other);
        // From the main hand only the blocker moves (-10.0 x) and f_19864_ is set; the attacker
        // stays at exactly 0.0, compared without a delta.
        assertEquals(-10.0, mainhand.getDeltaMovement().x(), 1e-9);
        assertTrue(mainhand.f_19864_);
        assertEquals(0.0, other.getDeltaMovement().x());
    }

    /**
     * The level is built from dayTime and f_215817_, and one melee hit is made against a blocker
     * holding the given shield; the attacker is returned for the caller to inspect.
     */
    private static LivingEntity lightBlock(RegistryObject<Item> shield, long dayTime) {
        ServerLevel level = TestWorld.level(dayTime, BiomeTags.f_215817_);
        LivingEntity attacker = TestWorld.mob(level, 3);
        TestWorld.melee(TestWorld.blocker(level, new ItemStack(shield.get()), 0), attacker);
        return attacker;
    }

    @Test
    void sunlightBurnsByDayAndMoonlightWeakensByNight() {
        // 30000 acts as day and 13000 as night for both shields: sunlight sets m_6060_ only at
        // 30000, and moonlight adds f_19613_ only at 13000.
        assertTrue(lightBlock(ModItems.SUNLIGHT_SHIELD, 30000).m_6060_());
        assertFalse(lightBlock(ModItems.SUNLIGHT_SHIELD, 13000).m_6060_());
        assertTrue(lightBlock(ModItems.MOONLIGHT_SHIELD, 13000).m_21023_(MobEffects.f_19613_));
        assertFalse(lightBlock(ModItems.MOONLIGHT_SHIELD, 30000).m_21023_(MobEffects.f_19613_));
    }

    @Test
    void dispositionCorruptsMeleeAttackersUpTheLadderAndBack() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity attacker = TestWorld.mob(level, 3);
        ServerPlayer blocker = TestWorld.blocker(level, new ItemStack(ModItems.DISPOSITION.get()), 0);
        List<Integer> ladder = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            TestWorld.melee(blocker, attacker);
            ladder.add(attacker.m_21124_(ModEffects.CORRUPTION.get()).m_19564_());
        }
        // Corruption climbs by one per hit from 1 to 5, and the sixth hit drops it back to 1; by
        // then the attacker has f_19610_ and sits at 13.0F.
        assertEquals(List.of(1, 2, 3, 4, 5, 1), ladder);
        assertTrue(attacker.m_21023_(MobEffects.f_19610_));
        assertEquals(13.0F, attacker.m_21223_());
    }

    @Test
    void dispositionDisplacesOrTeleportsASneakingBlocker() {
        ServerLevel level = TestWorld.overworld();
        LivingEntity attacker = TestWorld.mob(level, 3);
        LivingEntity shooter = TestWorld.mob(level, 20);
        ServerPlayer blocker = TestWorld.blocker(level, new ItemStack(ModItems.DISPOSITION.get()), 0);
        // Crouching switches the melee reaction: the blocker gets Displacement, with its spot
        // stored in Displacement.blockPos, and the attacker gets no Corruption.
        blocker.crouching = true;
        TestWorld.melee(blocker, attacker);
        assertTrue(blocker.m_21023_(ModEffects.DISPLACEMENT.get()));
        assertFalse(attacker.m_21023_(ModEffects.CORRUPTION.get()));
        assertEquals(new BlockPos(0, 63, 0), Displacement.blockPos.get(blocker));
        // The projectile hit then moves the blocker to 20.0 by m_20185_, the same number the
        // shooter was created with, and to 65.0 by m_20186_, with the f_11852_ sound recorded
        // first.
        TestWorld.projectile(blocker, shooter);
        assertEquals(20.0, blocker.m_20185_());
        assertEquals(65.0, blocker.m_20186_());
        assertEquals(SoundEvents.f_11852_, level.sounds.get(0).sound());
    }
}
