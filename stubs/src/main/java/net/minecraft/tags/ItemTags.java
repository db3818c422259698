// Stand-in for Minecraft's ItemTags (with Forge's create).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));
    public static final TagKey<Item> f_13182_ = create(new ResourceLocation("logs"));

    public static TagKey<Item> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.ITEM, name);
    }
}
