package dev.miviria.sneaky_picking.common.network;

import dev.miviria.sneaky_picking.SneakyPicking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

/**
 * Empty payload used for cross compatibility with other mods, signalling that items should always be picked up
 * <br><br>
 * Payload Type ID path: always_pick_up
 */
public record CrossCompatibilityNotifierPayload() implements CustomPacketPayload {
    /**
     * Other mods match this packet by its identifier, so changing the path breaks cross
     * compatibility.
     */
    public static final Identifier IDENTIFIER = SneakyPicking.of("always_pick_up");

    public static final Type<CrossCompatibilityNotifierPayload> TYPE
            = new Type<>(IDENTIFIER);

    /**
     * The payload carries no fields, so the unit codec writes zero bytes and always decodes to
     * this one shared instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CrossCompatibilityNotifierPayload> CODEC
            = StreamCodec.unit(new CrossCompatibilityNotifierPayload());

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
