// Stand-in for Minecraft's LivingEntity: health, effects, hands and the item in use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
    /**
     * Maximum health is fixed at 20 here, unlike Minecraft, where it comes from the max-health
     * attribute.
     */
    private static final float MAX_HEALTH = 20.0F;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = MAX_HEALTH;
    private LivingEntity lastHurtByMob;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private boolean usingItem;
    private int useItemTicks;

    public LivingEntity(Level level) {
        super(level);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(MAX_HEALTH, health));
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    /**
     * Damage is taken whole here, with no armor, blocking, invulnerability time or Forge hurt
     * events, all of which Minecraft applies.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_()) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        m_21153_(health - amount);
        return true;
    }

    /**
     * No Forge heal event is posted here, unlike Minecraft under Forge.
     */
    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    public LivingEntity m_271686_() {
        return lastHurtByMob;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /**
     * Effects are added with no applicability check and no Forge effect events, both of which
     * Minecraft performs.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = activeEffects.putIfAbsent(instance.getEffect(), instance);
        return current == null || current.update(instance);
    }

    public boolean m_21195_(MobEffect effect) {
        return activeEffects.remove(effect) != null;
    }

    public boolean curePotionEffects(ItemStack curativeItem) {
        return activeEffects.values().removeIf(effect -> effect.isCurativeItem(curativeItem));
    }

    // pushed away from (x, z) by the given strength, as Minecraft does for an entity on the ground
    public void m_147240_(double strength, double x, double z) {
        if (strength <= 0.0D) {
            return;
        }
        double length = Math.sqrt(x * x + z * z);
        double dx = length < 1.0E-4D ? 0.0D : x / length * strength;
        double dz = length < 1.0E-4D ? 0.0D : z / length * strength;
        Vec3 motion = getDeltaMovement();
        setDeltaMovement(new Vec3(motion.x() / 2.0D - dx, Math.min(0.4D, motion.y() / 2.0D + strength), motion.z() / 2.0D - dz));
    }

    /**
     * The entity always moves to the exact point and the call reports success, unlike Minecraft,
     * which searches downward for ground and can fail.
     */
    public boolean m_20984_(double x, double y, double z, boolean broadcastTeleport) {
        m_6021_(x, y, z);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
    }

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
        usingItem = true;
        useItemTicks = 0;
    }

    public boolean m_6117_() {
        return usingItem && !m_21120_(usedHand).m_41619_();
    }

    public ItemStack m_21211_() {
        return m_6117_() ? m_21120_(usedHand) : ItemStack.EMPTY;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public int m_21252_() {
        return m_6117_() ? useItemTicks : 0;
    }

    public void jump() {
        setDeltaMovement(new Vec3(getDeltaMovement().x(), 0.42D, getDeltaMovement().z()));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    // dead entities still tick their effects
    @Override
    public void tick() {
        super.tick();
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            if (activeEffects.get(effect.getEffect()) == effect && !effect.m_19552_(this, () -> { })) {
                activeEffects.remove(effect.getEffect(), effect);
            }
        }
        if (m_6117_()) {
            useItemTicks++;
        }
    }
}
