/*
 * Payload carrying one boolean that tells the server whether the sender should be in the
 * always-pick-up set. The client sends true when the around key is pressed, false when it is
 * released, and false on connecting; the server adds or removes the sender to match.
 */
package dev.miviria.sneaky_picking.common.network;

import dev.miviria.sneaky_picking.SneakyPicking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public record AlwaysPickUpItemPayload(boolean active) implements CustomPacketPayload {

    /**
     * Channel id in the mod namespace; the type below is keyed on it.
     */
    public static final Identifier IDENTIFIER = SneakyPicking.of("always_pick_up");
    public static final Type<AlwaysPickUpItemPayload> TYPE = new Type<>(IDENTIFIER);
    /**
     * Encodes and decodes the single active flag as a boolean.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AlwaysPickUpItemPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL,
                    AlwaysPickUpItemPayload::active,
                    AlwaysPickUpItemPayload::new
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
