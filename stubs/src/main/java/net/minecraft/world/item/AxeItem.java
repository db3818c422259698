// Stand-in for Minecraft's AxeItem: a weapon that disables shields.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }
}
