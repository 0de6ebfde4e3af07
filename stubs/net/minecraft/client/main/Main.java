// Stand-in for the game with Fabric Loader: loads the mod, then plays a short session on one level.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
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
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static ServerPlayer player;
    private static ServerLevel level;
    private static boolean moddedClient;

    public static void main(String[] args) throws Exception {
        String crosshair = "key.sneaky_picking.pick_up_crosshair", around = "key.sneaky_picking.pick_up_around";
        load();
        join(true);
        drop("Stone", 1, new Vec3(0, 0, 0));
        tick();
        show("Walks onto 1 Stone");
        drop("Apple", 5, new Vec3(2, 0, 0));
        move(new Vec3(0, 0, 0), new Vec3(0.8, -0.6, 0));
        System.out.println("Looks at 5 Apple 2 blocks away; HUD label: " + render().get(0).text());
        key(crosshair, true);
        tick();
        key(crosshair, false);
        show("Clicks " + crosshair + ", arm swung " + Minecraft.getInstance().player.swings + " time");
        key(around, true);
        tick();
        show("Holds " + around + " on the Stone");
        key(around, false);
        drop("Stick", 1, new Vec3(0, 0, 0));
        tick();
        show("Releases it and walks onto 1 Stick");
        leave();
    }

    private static void show(String action) {
        System.out.println(action + "; server inventory: " + player.inventory.stream().map(stack -> stack.count() + " " + stack.name()).toList());
    }

    /** Reads fabric.mod.json from the class path, applies its mixins, then runs the main and the client entrypoints. */
    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        String id = mod.get("id").getAsString();
        read("assets/" + id + "/lang/en_us.json").entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("mixins")) CallbackInfo.apply(Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()));
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        System.out.println("Loaded " + id + " " + mod.get("version").getAsString());
    }

    private static Object create(JsonElement className) throws Exception { return Class.forName(className.getAsString()).getConstructor().newInstance(); }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A player joins a new level; only a client with the mod runs its join handlers, HUD and client tick. */
    public static void join(boolean moddedClient) {
        Main.moddedClient = moddedClient;
        level = new ServerLevel();
        player = new ServerPlayer();
        level.add(player);
        LocalPlayer local = new LocalPlayer();
        local.uuid = player.uuid;
        local.level = level;
        Minecraft.getInstance().player = local;
        KeyMappingHelper.MAPPINGS.values().forEach(KeyMapping::release);
        ServerPlayerEvents.JOIN.listeners.forEach(listener -> listener.accept(player));
        ClientPlayNetworking.connection = new ServerPlayNetworking.Context(player);
        if (moddedClient) ClientPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(null, ClientPlayNetworking::send, Minecraft.getInstance()));
    }

    public static void leave() {
        ServerPlayerEvents.LEAVE.listeners.forEach(listener -> listener.accept(player));
        level.remove(player);
        Minecraft.getInstance().player = null;
    }

    /** Moves the player on both sides and turns it to look along view, a unit vector. */
    public static void move(Vec3 position, Vec3 view) {
        for (Player each : List.of(player, Minecraft.getInstance().player)) {
            each.position = position;
            each.view = view;
        }
    }

    public static ItemEntity drop(String name, int count, Vec3 position) {
        ItemEntity item = new ItemEntity(new ItemStack(name, count));
        item.position = position;
        level.add(item);
        return item;
    }

    public static void key(String name, boolean down) { KeyMappingHelper.MAPPINGS.get(name).setDown(down); }

    /** The HUD and the client tick (for a client with the mod), then the server tick. */
    public static void tick() {
        if (moddedClient) {
            render();
            ClientTickEvents.END_LEVEL_TICK.listeners.forEach(listener -> listener.accept(level));
        }
        level.tick();
    }

    /** Draws the HUD half a tick into the frame and returns the texts drawn. */
    public static List<GuiGraphicsExtractor.Text> render() {
        GuiGraphicsExtractor screen = new GuiGraphicsExtractor();
        HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(screen, runsNormally -> 0.5f));
        return screen.texts;
    }
}
