// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        /**
         * Handler is Object here; Fabric passes a ClientPacketListener.
         */
        void onPlayReady(Object handler, PacketSender sender, Minecraft client);
    }

    public interface PacketSender {
        void sendPacket(CustomPacketPayload payload);
    }
}
