// Stand-in for Minecraft's player on the client side; counts its swings.
package net.minecraft.client.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.SwingAnimation;

public class LocalPlayer extends Player {
    public int swings;

    public void swing(InteractionHand hand, SwingAnimation animation, boolean sendToServer) { swings++; }
}
