// Stand-in for Minecraft's Entity: position, motion, fire and frozen ticks, and the world around it.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public int f_19797_;
    public boolean f_19864_;
    // what the world around the entity is like, set by the host
    public boolean inWater;
    public boolean inRainOrBubble;
    public boolean underWater;
    public boolean inPowderSnow;
    public boolean crouching;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private int remainingFireTicks;
    private int ticksFrozen;

    public Entity(Level level) {
        this.level = level;
        // Joins the level's entity list here; in Minecraft an entity joins only when added to the
        // level.
        level.entities.add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public Vec3 m_20318_(float partialTicks) {
        // Ignores partialTicks; Minecraft's interpolates from the previous tick's position.
        return new Vec3(x, y, z);
    }

    public BlockPos m_20097_() {
        return BlockPos.m_274561_(x, y - 0.2, z);
    }

    public BlockState m_20075_() {
        return level.m_8055_(m_20097_());
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_20071_() {
        return inWater || inRainOrBubble;
    }

    public boolean m_5842_() {
        return underWater;
    }

    public boolean m_203117_() {
        return inPowderSnow;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public boolean m_142079_() {
        return true;
    }

    public int m_146888_() {
        return ticksFrozen;
    }

    public void m_146917_(int ticks) {
        this.ticksFrozen = ticks;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public void m_20095_() {
        remainingFireTicks = 0;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void tick() {
        // Fire only counts down here; Minecraft's tick also deals fire damage each second.
        f_19797_++;
        if (m_20071_()) {
            m_20095_();
        } else if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }
}
