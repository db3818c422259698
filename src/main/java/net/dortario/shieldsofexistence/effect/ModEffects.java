/*
 * Registers the mod's eight mob effects through one DeferredRegister under the
 * "shields_of_existence" namespace. Each static RegistryObject pairs a registry name with a
 * supplier that builds an effect class with its MobEffectCategory and color. Each supplier runs
 * only when Forge fires registration. For that reason, .get() on these fields, as the effect
 * classes call it, works only after register(eventBus) has hooked MOB_EFFECTS to the bus and
 * registration has run.
 */
package net.dortario.shieldsofexistence.effect;

import java.awt.Color;

import net.dortario.shieldsofexistence.effect.custom.BrainFreeze;
import net.dortario.shieldsofexistence.effect.custom.Corruption;
import net.dortario.shieldsofexistence.effect.custom.Displacement;
import net.dortario.shieldsofexistence.effect.custom.FieryEmbrace;
import net.dortario.shieldsofexistence.effect.custom.Heavy;
import net.dortario.shieldsofexistence.effect.custom.HuntersMark;
import net.dortario.shieldsofexistence.effect.custom.ImmutableDefense;
import net.dortario.shieldsofexistence.effect.custom.SadistFervor;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "shields_of_existence");

    /**
     * A color of 0 is passed for every effect except HUNTERS_MARK and CORRUPTION.
     */
    public static final RegistryObject<MobEffect> HEAVY = MOB_EFFECTS.register("heavy", () -> new Heavy(MobEffectCategory.HARMFUL, 0));
    public static final RegistryObject<MobEffect> IMMUTABLE_DEFENSE = MOB_EFFECTS.register("immutable_defense", () -> new ImmutableDefense(MobEffectCategory.BENEFICIAL, 0));
    public static final RegistryObject<MobEffect> FIERY_EMBRACE = MOB_EFFECTS.register("fiery_embrace", () -> new FieryEmbrace(MobEffectCategory.HARMFUL, 0));
    public static final RegistryObject<MobEffect> SADIST_FERVOR = MOB_EFFECTS.register("sadist_fervor", () -> new SadistFervor(MobEffectCategory.BENEFICIAL, 0));
    /**
     * Color.RED.getRGB() packs full alpha into the top byte, giving 0xFFFF0000; CORRUPTION's
     * Color.MAGENTA gives 0xFFFF00FF.
     */
    public static final RegistryObject<MobEffect> HUNTERS_MARK = MOB_EFFECTS.register("hunters_mark", () -> new HuntersMark(MobEffectCategory.BENEFICIAL, Color.RED.getRGB()));
    public static final RegistryObject<MobEffect> BRAIN_FREEZE = MOB_EFFECTS.register("brain_freeze", () -> new BrainFreeze(MobEffectCategory.HARMFUL, 0));
    public static final RegistryObject<MobEffect> DISPLACEMENT = MOB_EFFECTS.register("displacement", () -> new Displacement(MobEffectCategory.NEUTRAL, 0));
    public static final RegistryObject<MobEffect> CORRUPTION = MOB_EFFECTS.register("corruption", () -> new Corruption(MobEffectCategory.HARMFUL, Color.MAGENTA.getRGB()));

    /**
     * Must be called with the mod event bus before registration fires, or none of the
     * RegistryObjects above resolve.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
