// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public void m_8615_(long time) {
        this.dayTime = time;
    }

    /**
     * Returns count, whereas Minecraft returns the number of players the particles were sent to.
     */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particle(particle, x, y, z, count));
        return count;
    }
}
