// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

/** An attribute is here its default value. */
public class Attributes {
    public static final double ENTITY_INTERACTION_RANGE = 3;
}
