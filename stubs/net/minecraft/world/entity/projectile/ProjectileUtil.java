// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The first matching entity along the ray, within half a block of it. */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        // Ignores box and maxDistanceSqr; the game clips each entity's box and keeps the nearest.
        for (double along = 0; along <= 1; along += 0.01) {
            Vec3 point = from.add(to.add(from.multiply(-1, -1, -1)).multiply(along, along, along));
            for (Entity entity : shooter.level.entities.values()) {
                if (filter.test(entity) && entity.position.distanceToSqr(point) <= 0.25) return new EntityHitResult(entity);
            }
        }
        return null;
    }
}
