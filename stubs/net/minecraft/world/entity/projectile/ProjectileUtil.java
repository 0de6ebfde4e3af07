// Stand-in for Minecraft's search for the entity on a ray.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        Vec3 ray = to.add(from.multiply(-1, -1, -1));
        EntityHitResult hit = null;
        for (Entity entity : shooter.level.entities.values()) {
            Vec3 offset = entity.position.add(from.multiply(-1, -1, -1));
            double along = Math.max(0, Math.min(1, (offset.x() * ray.x() + offset.y() * ray.y() + offset.z() * ray.z()) / ray.distanceToSqr(new Vec3(0, 0, 0))));
            Vec3 closest = from.add(ray.multiply(along, along, along));
            if (filter.test(entity) && entity.position.distanceToSqr(closest) <= 0.25 && from.distanceToSqr(closest) <= maxDistanceSqr) {
                maxDistanceSqr = from.distanceToSqr(closest);
                hit = new EntityHitResult(entity);
            }
        }
        return hit;
    }
}
