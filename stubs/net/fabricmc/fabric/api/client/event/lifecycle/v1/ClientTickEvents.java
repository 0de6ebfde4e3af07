// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;

public class ClientTickEvents {
    /**
     * Fabric's passes a ClientLevel here.
     */
    public static final Event<Consumer<ServerLevel>> END_LEVEL_TICK = new Event<>();
}
