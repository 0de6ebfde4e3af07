// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    public static final Map<Object, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public record Context(ServerPlayer player) {
        /**
         * Runs tasks at once; Fabric's executor is the server thread.
         */
        public Executor server() { return Runnable::run; }
    }

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { RECEIVERS.put(type, handler); }
}
