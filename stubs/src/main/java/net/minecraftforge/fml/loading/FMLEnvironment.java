// Stand-in for Forge's FMLEnvironment: the side the game runs on, set by the loader.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Null until ModLoader.load sets it. Forge's is final.
     */
    public static Dist dist;
}
