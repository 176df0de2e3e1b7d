// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {

    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
    public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }

    private Mth() {}
}
