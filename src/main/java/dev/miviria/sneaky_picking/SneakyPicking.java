/*
 * Handles server-side item pick-up requests and tracks per-player pick-up state. The first
 * receiver looks up the requested item entity in the sender's level, checks it is within the
 * sender's interaction range, records the sender's status as true in PLAYER_PICK_UP_STATUS, and
 * then calls playerTouch. The second receiver adds or removes the sender in PICK_UP_ALWAYS_ACTIVE.
 * Join and leave events create and drop each player's entries in both collections.
 */
package dev.miviria.sneaky_picking;

import dev.miviria.sneaky_picking.common.network.AlwaysPickUpItemPayload;
import dev.miviria.sneaky_picking.common.network.PickUpItemPayload;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SneakyPicking implements ModInitializer {

    public static final String ID = "sneaky_picking";
    public static final Logger LOGGER = LoggerFactory.getLogger(ID);
    /**
     * Players keyed by UUID; filled on join, changed by the always-pick-up payload, and cleared on
     * leave.
     */
    public static Set<UUID> PICK_UP_ALWAYS_ACTIVE = new HashSet<>();
    /**
     * Per-player status flag; set false on join, set true just before a requested pick-up, and
     * removed on leave.
     */
    public static Map<UUID, Boolean> PLAYER_PICK_UP_STATUS = new HashMap<>();

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.serverboundPlay().register(PickUpItemPayload.TYPE, PickUpItemPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(AlwaysPickUpItemPayload.TYPE, AlwaysPickUpItemPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(PickUpItemPayload.TYPE, PickUpItemPayload.CODEC);
        // The work is queued with server().execute, so the lookup and pick-up run on the server
        // executor rather than inside the receiver callback.
        ServerPlayNetworking.registerGlobalReceiver(PickUpItemPayload.TYPE, (payload, context) -> context.server().execute(() -> {
            ServerPlayer sender = context.player();
            ServerLevel level = sender.level();
            Entity entity = level.getEntity(payload.itemEntity());
            double range = sender.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
            // Both sides are compared squared: a range of 3 gives a limit of 9, so an item 2.5
            // blocks away (6.25) passes. A UUID with no entity, or one that is not an item, is
            // ignored.
            if (entity instanceof ItemEntity itemEntity && itemEntity.distanceToSqr(sender) <= range * range) {
                PLAYER_PICK_UP_STATUS.put(sender.getUUID(), true);
                itemEntity.playerTouch(sender);
            }
        }));
        ServerPlayNetworking.registerGlobalReceiver(AlwaysPickUpItemPayload.TYPE, (payload, context) -> context.server().execute(() -> {
            UUID uuid = context.player().getUUID();
            if (payload.active()) {
                PICK_UP_ALWAYS_ACTIVE.add(uuid);
            } else {
                PICK_UP_ALWAYS_ACTIVE.remove(uuid);
            }
        }));
        ServerPlayerEvents.JOIN.register(player -> {
            PICK_UP_ALWAYS_ACTIVE.add(player.getUUID());
            PLAYER_PICK_UP_STATUS.put(player.getUUID(), false);
        });
        ServerPlayerEvents.LEAVE.register(player -> {
            PICK_UP_ALWAYS_ACTIVE.remove(player.getUUID());
            PLAYER_PICK_UP_STATUS.remove(player.getUUID());
        });
    }

    /**
     * Builds an identifier in this mod's namespace; the payload types and the HUD element id use
     * it.
     */
    public static Identifier of(String path) {
        return Identifier.fromNamespaceAndPath(ID, path);
    }

}
