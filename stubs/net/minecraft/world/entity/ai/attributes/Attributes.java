// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes {
    ENTITY_INTERACTION_RANGE(3);

    public final double defaultValue;

    Attributes(double defaultValue) { this.defaultValue = defaultValue; }
}
