// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public ServerLevel level;
    public UUID uuid = UUID.randomUUID();
    public Vec3 position = new Vec3(0, 0, 0);

    public UUID getUUID() { return uuid; }
    public ServerLevel level() { return level; }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
}
