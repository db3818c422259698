/*
 * Declares every item of the mod as a deferred registration. Each field hands ITEMS a supplier
 * that builds either a ModShields or a ModGlassBottleItem, and register attaches ITEMS to an event
 * bus so those suppliers run when registration happens. ModShields and ModGlassBottleItem read
 * several of these fields back through get() to tell which item a stack holds, so those lookups
 * only resolve after registration. The shield fields differ only in their Item.Properties chain
 * and the five trailing constructor arguments: canRepair, repair item, burn time, parry flag and
 * heavy flag.
 */
package net.dortario.shieldsofexistence.item;

import net.dortario.shieldsofexistence.item.custom.ModGlassBottleItem;
import net.dortario.shieldsofexistence.item.custom.ModShields;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Entries are created under the "shields_of_existence" namespace, so each name below becomes
     * an id such as shields_of_existence:wooden_buckler.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "shields_of_existence");

    /**
     * Bucklers pass canParry true and heavy false. Because the repair item is null and canRepair
     * is true, ModShields.m_6832_ falls back to the ItemTags.f_13168_ tag check, and 800 is the
     * value getBurnTime returns.
     */
    public static final RegistryObject<Item> WOODEN_BUCKLER = ITEMS.register("wooden_buckler",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(125),
                    true, null, 800, true, false));

    /**
     * The metal bucklers name a repair item instead, so m_6832_ matches only that exact item, and
     * getBurnTime returns their burn time of 0 for every stack.
     */
    public static final RegistryObject<Item> IRON_BUCKLER = ITEMS.register("iron_buckler",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(250),
                    true, Items.f_42416_, 0,  true, false));

    public static final RegistryObject<Item> GOLDEN_BUCKLER = ITEMS.register("golden_buckler",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(250),
                    true, Items.f_42417_, 0, true, false));

    public static final RegistryObject<Item> DIAMOND_BUCKLER = ITEMS.register("diamond_buckler",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(1000),
                    true, Items.f_42415_, 0, true, false));

    /**
     * Unlike the lower tiers, the netherite entries add m_41486_() to the properties chain ahead
     * of m_41503_.
     */
    public static final RegistryObject<Item> NETHERITE_BUCKLER = ITEMS.register("netherite_buckler",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(2000),
                    true, Items.f_42419_, 0, true, false));


    /**
     * Greatshields reverse the two flags (canParry false, heavy true). Each m_41503_ argument is
     * four times that of the buckler with the same repair item: 125 becomes 500 here, and 2000
     * becomes 8000 for netherite. The wooden burn time doubles from 800 to 1600.
     */
    public static final RegistryObject<Item> WOODEN_GREATSHIELD = ITEMS.register("wooden_greatshield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(500),
                    true, null, 1600, false, true));

    public static final RegistryObject<Item> IRON_GREATSHIELD = ITEMS.register("iron_greatshield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(1000),
                    true, Items.f_42416_, 0,  false, true));

    public static final RegistryObject<Item> GOLDEN_GREATSHIELD = ITEMS.register("golden_greatshield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(1000),
                    true, Items.f_42417_, 0, false, true));

    public static final RegistryObject<Item> DIAMOND_GREATSHIELD = ITEMS.register("diamond_greatshield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(4000),
                    true, Items.f_42415_, 0, false, true));

    public static final RegistryObject<Item> NETHERITE_GREATSHIELD = ITEMS.register("netherite_greatshield",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(8000),
                    true, Items.f_42419_, 0, false, true));


    /**
     * The circle and heater shields have identical arguments, with both flags false. Like the
     * wooden entries, they rely on the tag fallback for repair.
     */
    public static final RegistryObject<Item> CIRCLE_SHIELD = ITEMS.register("circle_shield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(337),
                    true, null, 800, false, false));

    public static final RegistryObject<Item> HEATER_SHIELD = ITEMS.register("heater_shield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(337),
                    true, null, 800, false, false));


    /**
     * The slime shield is the only entry with both a non-null repair item and a non-zero burn
     * time. getBurnTime returns 800, while repair checks the named item rather than the tag.
     */
    public static final RegistryObject<Item> SLIME_SHIELD = ITEMS.register("slime_shield",
            () -> new ModShields(new Item.Properties()
                    .m_41503_(400),
                    true, Items.f_42518_, 800, false, false));

    /**
     * The NETHERS_EMBRACE variants share Items.f_42419_ as their repair item and differ only in
     * the m_41503_ argument: 12000 for this entry and REDUX, 6000 for WEAK.
     */
    public static final RegistryObject<Item> NETHERS_EMBRACE = ITEMS.register("nethers_embrace",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(12000),
                    true, Items.f_42419_, 0, false, false));


    public static final RegistryObject<Item> NETHERS_EMBRACE_WEAK = ITEMS.register("nethers_embrace_weak",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42419_, 0, false, false));

    public static final RegistryObject<Item> NETHERS_EMBRACE_REDUX = ITEMS.register("nethers_embrace_redux",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(12000),
                    true, Items.f_42419_, 0, false, false));

    /**
     * KIRITORI and every entry after it up to DISPOSITION use 6000 with m_41486_() and differ in
     * repair item and flags. ModShields picks their tooltip text by comparing stacks against these
     * fields.
     */
    public static final RegistryObject<Item> KIRITORI = ITEMS.register("kiritori",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42419_, 0, false, false));


    public static final RegistryObject<Item> WINTERS_HOWL = ITEMS.register("winters_howl",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42363_, 0, false, false));
    /**
     * SUNLIGHT_SHIELD sets heavy true like a greatshield, while MOONLIGHT_SHIELD just below sets
     * canParry true like a buckler.
     */
    public static final RegistryObject<Item> SUNLIGHT_SHIELD = ITEMS.register("sunlight_shield",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42419_, 0, false, true));
    public static final RegistryObject<Item> MOONLIGHT_SHIELD = ITEMS.register("moonlight_shield",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42419_, 0, true, false));

    public static final RegistryObject<Item> CETO = ITEMS.register("ceto",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42695_, 0, false, false));
    public static final RegistryObject<Item> DISPOSITION = ITEMS.register("disposition",
            () -> new ModShields(new Item.Properties()
                    .m_41486_()
                    .m_41503_(6000),
                    true, Items.f_42545_, 0, false, false));
    /**
     * Both bottles share one class. ModGlassBottleItem decides what drinking does by checking
     * which of these two registry objects the stack holds, so a new bottle needs its own branch
     * there.
     */
    public static final RegistryObject<Item> LAVA_BOTTLE = ITEMS.register("lava_bottle",
            () -> new ModGlassBottleItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ICE_BOTTLE = ITEMS.register("ice_bottle",
            () -> new ModGlassBottleItem(new Item.Properties().m_41487_(1)));



    /**
     * Until this is called with an event bus, none of the suppliers above run and no field here
     * resolves.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
