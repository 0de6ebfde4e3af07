// Stand-in for Minecraft's text, translated with the loaded language.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

import java.util.Arrays;

public record Component(String text, Object[] args) {
    public static JsonObject language = new JsonObject();

    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        if (args == null) return text;
        return String.format(language.has(text) ? language.get(text).getAsString() : text, Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
