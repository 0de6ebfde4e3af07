// Stand-in for Fabric API's client networking, connected to one player on the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.nio.ByteBuffer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    public static ServerPlayNetworking.Context connection;

    public static boolean canSend(CustomPacketPayload.Type<?> type) { return ServerPlayNetworking.RECEIVERS.containsKey(type); }

    /** Encodes with the serverbound codec; the server's receiver, if any, gets the decoded copy. */
    public static void send(CustomPacketPayload payload) {
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec = PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type());
        ByteBuffer bytes = ByteBuffer.allocate(64);
        codec.encode(new RegistryFriendlyByteBuf(bytes), payload);
        var receiver = ServerPlayNetworking.RECEIVERS.get(payload.type());
        if (receiver != null) receiver.receive(codec.decode(new RegistryFriendlyByteBuf(bytes.flip())), connection);
    }
}
