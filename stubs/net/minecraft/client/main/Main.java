// Stand-in for the game with Fabric Loader.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static LocalPlayer player;
    private static ServerLevel level;

    /**
     * Plays a short scripted session and prints inventories, unlike the game's main, which starts
     * the client.
     */
    public static void main(String[] args) throws Exception {
        load();
        join(true);
        drop("Stone", 1, player.position);
        tick();
        System.out.println("Walks onto a stone: " + player.inventory);
        drop("Apple", 5, new Vec3(2, 0, 0));
        player.view = new Vec3(0.8, -0.6, 0);
        key("key.sneaky_picking.pick_up_crosshair", true);
        tick();
        System.out.println("Clicks: " + player.swings + " swing, " + player.inventory);
        key("key.sneaky_picking.pick_up_around", true);
        tick();
        System.out.println("Holds the around key on the stone: " + player.inventory);
    }

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        Component.language = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        for (var config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            // Registers each listed mixin class's declared methods for CallbackInfo to call, where
            // Mixin would weave them into the target classes.
            for (var name : mixins.getAsJsonArray("mixins")) CallbackInfo.HANDLERS.addAll(List.of(Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods()));
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void join(boolean moddedClient) {
        level = new ServerLevel();
        level.add(player = new LocalPlayer());
        Minecraft.getInstance().player = player;
        ServerPlayerEvents.JOIN.listeners.forEach(listener -> listener.accept(player));
        // One LocalPlayer serves as both client and server player, and the client join event fires
        // only for a modded client.
        if (moddedClient) ClientPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(null, ClientPlayNetworking::send, Minecraft.getInstance()));
    }

    public static void leave() {
        ServerPlayerEvents.LEAVE.listeners.forEach(listener -> listener.accept(player));
    }

    public static ItemEntity drop(String name, int count, Vec3 position) {
        ItemEntity item = new ItemEntity(new ItemStack(name, count));
        item.position = position;
        level.add(item);
        return item;
    }

    public static void key(String name, boolean down) { KeyMappingHelper.MAPPINGS.get(name).setDown(down); }

    public static void tick() {
        render();
        ClientTickEvents.END_LEVEL_TICK.listeners.forEach(listener -> listener.accept(level));
        level.tick();
    }

    public static List<GuiGraphicsExtractor.Text> render() {
        GuiGraphicsExtractor screen = new GuiGraphicsExtractor();
        HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(screen, runsNormally -> 0.5f));
        return screen.texts;
    }
}
