// Stand-in for Minecraft's colour helpers.
package net.minecraft.util;

public class ARGB {
    public static int white(float alpha) { return Math.round(alpha * 255) << 24 | 0xFFFFFF; }
}
