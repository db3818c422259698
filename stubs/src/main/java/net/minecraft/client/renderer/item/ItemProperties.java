// Stand-in for Minecraft's ItemProperties: item model properties by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    // a dedicated server has no client classes: Forge refuses to load this one there
    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        if (FMLEnvironment.dist != Dist.CLIENT) {
            throw new RuntimeException("Attempted to load class net/minecraft/client/renderer/item/ItemProperties for invalid dist " + FMLEnvironment.dist);
        }
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
    }

    /**
     * Only per-item properties are known here. Minecraft also answers generic names such as
     * damaged.
     */
    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        return PROPERTIES.getOrDefault(item, Map.of()).get(name);
    }
}
