// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.nio.ByteBuffer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    public static boolean canSend(CustomPacketPayload.Type<?> type) { return ServerPlayNetworking.RECEIVERS.containsKey(type); }

    @SuppressWarnings("unchecked")
    public static void send(CustomPacketPayload payload) {
        var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type());
        var buffer = new RegistryFriendlyByteBuf(ByteBuffer.allocate(64));
        codec.encode(buffer, payload);
        buffer.buffer().flip();
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<CustomPacketPayload>) ServerPlayNetworking.RECEIVERS.get(payload.type());
        // Calls the server receiver at once on this thread, dropping the payload if none; Fabric
        // sends it over the connection.
        if (receiver != null) receiver.receive(codec.decode(buffer), new ServerPlayNetworking.Context(Minecraft.getInstance().player));
    }
}
