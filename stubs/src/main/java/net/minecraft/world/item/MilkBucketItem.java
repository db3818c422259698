// Stand-in for Minecraft's MilkBucketItem.
package net.minecraft.world.item;

/**
 * Unlike Minecraft's milk bucket, this class adds no clearing of effects when drunk.
 */
public class MilkBucketItem extends Item {
    public MilkBucketItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
