/*
 * Payload carrying the UUID of the item entity the client wants to pick up. The client builds it
 * from the HUD's hovered item; the server resolves the UUID in the sender's level and checks it is
 * an ItemEntity and within range before touching it. The type is registered in both directions.
 */
package dev.miviria.sneaky_picking.common.network;

import dev.miviria.sneaky_picking.SneakyPicking;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public record PickUpItemPayload(UUID itemEntity) implements CustomPacketPayload {

    /**
     * Channel id in the mod namespace, used by both registrations and the receiver.
     */
    public static final Identifier IDENTIFIER = SneakyPicking.of("pick_up");
    public static final Type<PickUpItemPayload> TYPE = new Type<>(IDENTIFIER);
    /**
     * Writes and reads the entity UUID with the standard UUID stream codec.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PickUpItemPayload> CODEC =
            StreamCodec.composite(
                    UUIDUtil.STREAM_CODEC,
                    PickUpItemPayload::itemEntity,
                    PickUpItemPayload::new
            );

    /**
     * Returns the shared TYPE so the networking layer can match this payload to its registered
     * codec.
     */
    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

}
