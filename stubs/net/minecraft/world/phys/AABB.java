// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record AABB(Vec3 corner1, Vec3 corner2, double margin) {
    public AABB(Vec3 corner1, Vec3 corner2) { this(corner1, corner2, 0); }
    public AABB inflate(double amount) { return new AABB(corner1, corner2, margin + amount); }
}
