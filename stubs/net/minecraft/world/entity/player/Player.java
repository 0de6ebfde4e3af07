// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public Vec3 view = new Vec3(0, 0, 1);

    public double getAttributeValue(double attribute) { return attribute; }
    /**
     * Fixed 1.62; the game's eye height drops when crouching.
     */
    public Vec3 getEyePosition(float partialTick) { return position.add(new Vec3(0, 1.62, 0)); }
    public Vec3 getViewVector(float partialTick) { return view; }
}
