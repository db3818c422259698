// Stand-in for Forge's LivingEquipmentChangeEvent: an entity's held items changed.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * This has no slot or stacks, unlike Forge's.
 */
public class LivingEquipmentChangeEvent extends LivingEvent {
    public LivingEquipmentChangeEvent(LivingEntity entity) {
        super(entity);
    }
}
