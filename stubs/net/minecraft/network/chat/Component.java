// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public record Component(String key, Object... args) {
    public static JsonObject language = new JsonObject();

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() { return String.format(language.has(key) ? language.get(key).getAsString() : key, args); }

    @Override
    public String toString() { return getString(); }
}
