// Stand-in for Minecraft.
package net.minecraft.util;

public class ARGB {
    public static int white(float alpha) { return Math.round(alpha * 255) << 24 | 0xFFFFFF; }
}
