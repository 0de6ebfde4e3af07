// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public enum Category { INVENTORY }

    public final String name;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) { this.name = name; }

    public void setDown(boolean down) {
        // Pressing counts a click; the game's setDown doesn't.
        if (down && !this.down) clicks++;
        this.down = down;
    }

    public boolean isDown() { return down; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
