// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.component.SwingAnimation;

/** Here also the server player. */
public class LocalPlayer extends ServerPlayer {
    public int swings;
    /**
     * Only counts calls here. The game also animates the arm.
     */
    public void swing(InteractionHand hand, SwingAnimation animation, boolean sendToServer) { swings++; }
}
