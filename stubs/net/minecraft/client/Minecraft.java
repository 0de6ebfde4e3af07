// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Object font = new Object();
    public LocalPlayer player;

    public static Minecraft getInstance() { return INSTANCE; }
}
