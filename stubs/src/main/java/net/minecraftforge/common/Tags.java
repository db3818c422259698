// Stand-in for Forge's Tags.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Holds only the shields tag; Forge's Tags.Items defines many more.
 */
public class Tags {
    public static class Items {
        public static final TagKey<Item> TOOLS_SHIELDS = ItemTags.create(new ResourceLocation("forge", "tools/shields"));
    }
}
