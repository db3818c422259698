/*
 * Holds the mod's item tag keys. Each key is made by the private helper, which uses the given name
 * as the path under the mod's namespace, so bucklers names the tag <mod id>:bucklers.
 */
package net.dortario.shieldsofexistence.util;

import net.dortario.shieldsofexistence.ShieldsOfExistence;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items {
        public static final TagKey<Item> BUCKLERS = tag("bucklers");
        public static final TagKey<Item> GREATSHIELDS = tag("greatshields");
        public static final TagKey<Item> NORMAL_SHIELDS = tag("normal_shields");
        public static final TagKey<Item> SPECIAL_SHIELDS = tag("special_shields");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation(ShieldsOfExistence.MOD_ID, name));
        }
    }
}
