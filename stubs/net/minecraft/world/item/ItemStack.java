// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String name, int count) {
    public int getCount() { return count; }
    /**
     * Game's wraps in brackets.
     */
    public Component getDisplayName() { return Component.translatable(name); }
}
