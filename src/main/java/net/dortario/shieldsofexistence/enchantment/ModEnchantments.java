/*
 * Registers every enchantment of the mod in one deferred register. Each entry is a supplier that
 * builds its custom enchantment class from a rarity, an item category and the main-hand and
 * off-hand slots. Each category comes from EnchantmentCategory.create, which takes a name and an
 * item predicate: bucklers accept ModShields items whose isCanParry is true, greatshields accept
 * ModShields items whose isHeavy is true, and mod_shields accept any ShieldItem. None of the
 * suppliers runs until register attaches the deferred register to an event bus and Forge fires
 * registration.
 */
package net.dortario.shieldsofexistence.enchantment;

import net.dortario.shieldsofexistence.enchantment.custom.AttractionEnchantment;
import net.dortario.shieldsofexistence.enchantment.custom.BlockersRevengeEnchantment;
import net.dortario.shieldsofexistence.enchantment.custom.BreakerEnchantment;
import net.dortario.shieldsofexistence.enchantment.custom.CounterEnchantment;
import net.dortario.shieldsofexistence.enchantment.custom.ImmutableDefenseEnchantment;
import net.dortario.shieldsofexistence.enchantment.custom.IntuitionEnchantment;
import net.dortario.shieldsofexistence.enchantment.custom.RevitalizeEnchantment;
import net.dortario.shieldsofexistence.item.custom.ModShields;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    /**
     * The namespace string here is the same one the RenderEvents subscriber and its texture
     * location use.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "shields_of_existence");

// Buckler Specific Enchantments
    public static final RegistryObject<Enchantment> ATTRACTION = ENCHANTMENTS.register("attraction", () ->
            new AttractionEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("bucklers", (item) -> {
        // The pattern match both checks the type and binds the cast, so any item that is not a
        // ModShields falls through to false.
        if (item instanceof ModShields shield) {
            return shield.isCanParry();
        }
        return false;
            }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND})
    );
    /**
     * The bucklers predicate is written out again in ATTRACTION, INTUITION and COUNTER, so
     * changing which items count as bucklers means editing all three.
     */
    public static final RegistryObject<Enchantment> INTUITION = ENCHANTMENTS.register("intuition", () ->
            new IntuitionEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("bucklers", (item) -> {
                if (item instanceof ModShields shield) {
                    return shield.isCanParry();
                }

                return false;
            }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND})
    );
    public static final RegistryObject<Enchantment> COUNTER = ENCHANTMENTS.register("counter", () ->
            new CounterEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("bucklers", (item) -> {
                if (item instanceof ModShields shield) {
                    return shield.isCanParry();
                }

                return false;
            }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND })
    );


    // Great shield Specific Enchantments
    public static final RegistryObject<Enchantment> BREAKER = ENCHANTMENTS.register("breaker", () ->
            new BreakerEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("greatshields", (item) -> {
                // Greatshields depend only on isHeavy and bucklers only on isCanParry, and the two
                // flags are checked independently, so a ModShields with both set would fit both
                // groups.
                if (item instanceof ModShields shield) {
                    return shield.isHeavy();
                }

                return false;
            }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND})
    );
    public static final RegistryObject<Enchantment> REVITALIZE = ENCHANTMENTS.register("revitalize", () ->
            new RevitalizeEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("greatshields", (item) -> {
                if (item instanceof ModShields shield) {
                    return shield.isHeavy();
                }

                return false;
            }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND })
    );
    /**
     * The same heavy-only predicate is repeated in BREAKER, REVITALIZE and IMMUTABLE_DEFENSE.
     */
    public static final RegistryObject<Enchantment> IMMUTABLE_DEFENSE = ENCHANTMENTS.register("immutable_defense", () ->
            new ImmutableDefenseEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("greatshields", (item) -> {
                if (item instanceof ModShields shield) {
                    return shield.isHeavy();
                }

                return false;
            }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND }));

    // General Shields Enchantments
    public static final RegistryObject<Enchantment> BLOCKERS_REVENGE = ENCHANTMENTS.register("blockers_revenge", () ->
            new BlockersRevengeEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.create("mod_shields", (item) -> {
                // Any ShieldItem or subclass qualifies, with no parry or heavy check, so this
                // group is wider than the other two.
                if (item instanceof ShieldItem) {
                    return true;
                }
                    return false;
    }),
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND })
    );

    /**
     * Call this once with the mod event bus; until then none of the suppliers above has run and
     * the RegistryObject fields hold nothing.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
