// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public class VanillaHudElements {
    public static final Identifier CROSSHAIR = new Identifier("minecraft", "crosshair");
}
