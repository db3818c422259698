/*
 * Static helpers set up what the shield tests act on: a server level with a fixed day time and one
 * biome tag, mobs and players placed at y 64, enchanted stacks, and shield-block events posted on
 * the Forge event bus. blocker builds on holding, and melee and projectile differ only in the
 * entity passed first to the DamageSource.
 */
package net.dortario.shieldsofexistence;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.registries.RegistryObject;

// Builds what the tests act on, in the mod that the stand-in's loader booted
final class TestWorld {
    static ServerLevel level(long dayTime, TagKey<Biome> biome) {
        ServerLevel level = new ServerLevel();
        level.m_8615_(dayTime);
        // The biome holder carries exactly the one tag given, so a check for any other tag on it
        // comes out false.
        level.biome = new net.minecraft.core.Holder<>(new Biome(), Set.of(biome));
        return level;
    }

    static ServerLevel overworld() {
        return level(1000, BiomeTags.f_215817_);
    }

    /**
     * The mob shares y and z with a player from holding, so x alone sets the gap: x 3.5 puts the
     * mob 3 blocks away.
     */
    static LivingEntity mob(ServerLevel level, double x) {
        LivingEntity mob = new LivingEntity(level);
        mob.m_6034_(x, 64, 0.5);
        return mob;
    }

    static ServerPlayer holding(ServerLevel level, ItemStack stack, InteractionHand hand) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        player.m_21008_(hand, stack);
        return player;
    }

    // raises the shield in its main hand and holds it up for the given ticks
    static ServerPlayer blocker(ServerLevel level, ItemStack shield, int ticksUsing) {
        ServerPlayer player = holding(level, shield, InteractionHand.MAIN_HAND);
        player.m_6672_(InteractionHand.MAIN_HAND);
        // A ticksUsing of 0 returns the player with the shield raised but never ticked.
        for (int i = 0; i < ticksUsing; i++) {
            player.tick();
        }
        return player;
    }

    static ItemStack stack(RegistryObject<Item> item, RegistryObject<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack(item.get());
        stack.m_41663_(enchantment.get(), level);
        return stack;
    }

    static void melee(LivingEntity blocker, LivingEntity attacker) {
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, new DamageSource(attacker, attacker)));
    }

    static void projectile(LivingEntity blocker, LivingEntity shooter) {
        // A plain Entity is the direct source, and the shooter is passed as the second entity.
        Entity arrow = new Entity(blocker.m_9236_());
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, new DamageSource(arrow, shooter)));
    }

    private TestWorld() {
    }
}
