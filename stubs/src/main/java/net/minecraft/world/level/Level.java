// Stand-in for Minecraft's Level: blocks, entities, day time and a biome, recording what happens in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public Holder<Biome> biome = new Holder<>(new Biome(), Set.of());
    protected long dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46468_() {
        return dayTime;
    }

    /**
     * The position is ignored, so every block reports the same biome.
     */
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.defaultBlockState());
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block.defaultBlockState());
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        // Entities are matched by their position point only, while Minecraft matches their
        // bounding boxes against the box.
        return entities.stream().filter(e -> e != except && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).toList();
    }

    /**
     * Nothing is damaged or broken here, unlike a Minecraft explosion.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(particle, x, y, z, 1));
    }

    public void m_214150_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
        sounds.add(new Sound(sound, x, y, z));
    }

    public enum ExplosionInteraction {
        MOB
    }

    public record Particle(ParticleOptions type, double x, double y, double z, int count) {
    }

    public record Sound(SoundEvent sound, double x, double y, double z) {
    }
}
