// Stand-in for Minecraft's Items: the vanilla items the mod names, under their real ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_265918_ = register("netherite_upgrade_smithing_template", new Item(new Item.Properties()));
    /**
     * Gold, iron and diamond blocks are plain items here, not Minecraft's block items.
     */
    public static final Item f_41912_ = register("gold_block", new Item(new Item.Properties()));
    public static final Item f_41913_ = register("iron_block", new Item(new Item.Properties()));
    public static final Item f_41950_ = register("lily_of_the_valley", new Item(new Item.Properties()));
    public static final Item f_41959_ = register("diamond_block", new Item(new Item.Properties()));
    public static final Item f_41980_ = register("ice", new Item(new Item.Properties()));
    public static final Item f_42204_ = register("slime_block", new Item(new Item.Properties()));
    public static final Item f_42206_ = register("sunflower", new Item(new Item.Properties()));
    public static final Item f_42363_ = register("blue_ice", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    /**
     * Plain item here; Minecraft's netherite ingot, scrap and block are fire resistant.
     */
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42419_ = register("netherite_scrap", new Item(new Item.Properties()));
    /**
     * Stacks to 64 here; Minecraft's lava bucket stacks to 1 with a bucket as its remainder.
     */
    public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties()));
    public static final Item f_42454_ = register("leather", new Item(new Item.Properties()));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    public static final Item f_42518_ = register("slime_ball", new Item(new Item.Properties()));
    public static final Item f_42545_ = register("ender_eye", new Item(new Item.Properties()));
    public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties()));
    public static final Item f_42695_ = register("prismarine_shard", new Item(new Item.Properties()));
    public static final Item f_42716_ = register("heart_of_the_sea", new Item(new Item.Properties()));
    public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));
    public static final Item f_42791_ = register("netherite_block", new Item(new Item.Properties()));
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
    /**
     * No bucket remainder here, unlike Minecraft's milk bucket.
     */
    public static final Item MILK_BUCKET = register("milk_bucket", new MilkBucketItem(new Item.Properties().m_41487_(1)));

    private static Item register(String id, Item item) {
        ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(id), item);
        return item;
    }
}
