// Stand-in for the Minecraft 1.6.4 client (the game is served by no registry): only what AnimationAPI uses.
package net.minecraft.util;

public class MathHelper {

    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    /** Wraps an angle in degrees to -180..180. */
    public static float func_76142_g(float degrees) {
        degrees %= 360.0F;
        if (degrees >= 180.0F) degrees -= 360.0F;
        if (degrees < -180.0F) degrees += 360.0F;
        return degrees;
    }
}
