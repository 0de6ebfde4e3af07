// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class ServerLevel {
    public final Map<UUID, Entity> entities = new LinkedHashMap<>();

    public Entity getEntity(UUID uuid) { return entities.get(uuid); }

    public void add(Entity entity) {
        entity.level = this;
        entities.put(entity.uuid, entity);
    }

    public void tick() {
        for (Entity player : List.copyOf(entities.values())) {
            for (Entity item : List.copyOf(entities.values())) {
                // Touches within one block of centre; the game tests bounding boxes.
                if (player instanceof Player p && item instanceof ItemEntity i && i.distanceToSqr(p) <= 1) i.playerTouch(p);
            }
        }
    }
}
