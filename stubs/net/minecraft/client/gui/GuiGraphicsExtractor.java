// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public record Text(String text, int x, int y, int color) { }

    public final List<Text> texts = new ArrayList<>();

    /**
     * Fixed size; the game's tracks the window.
     */
    public int guiWidth() { return 320; }
    public int guiHeight() { return 240; }
    public void centeredText(Object font, Component text, int x, int y, int color) { texts.add(new Text(text.getString(), x, y, color)); }
}
