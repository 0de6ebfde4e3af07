// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity entity) {
    public Entity getEntity() { return entity; }
    public double distanceTo(Entity other) { return entity.distanceToSqr(other); }
}
