/*
 * Client side of the mod. At the end of each client level tick it turns a click on the crosshair
 * key into a PickUpItemPayload for the item the HUD last found under the crosshair, swinging the
 * main hand first. It also watches the "around" key and sends an AlwaysPickUpItemPayload only when
 * that key's held state changes. On connecting it sends false once, and the HUD element is drawn
 * after the vanilla crosshair.
 */
package dev.miviria.sneaky_picking;

import dev.miviria.sneaky_picking.client.SneakyPickingMappings;
import dev.miviria.sneaky_picking.client.SneakyPickingRenderItemHud;
import dev.miviria.sneaky_picking.common.network.AlwaysPickUpItemPayload;
import dev.miviria.sneaky_picking.common.network.PickUpItemPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.component.SwingAnimation;

public class SneakyPickingClient implements ClientModInitializer {


    @Override
    public void onInitializeClient() {
        SneakyPickingMappings.init();
        ClientTickEvents.END_LEVEL_TICK.register(level -> {
            // When the server cannot receive the pick-up payload, the whole tick handler returns
            // early, so the around-key state is not sent either.
            if (!ClientPlayNetworking.canSend(PickUpItemPayload.TYPE)) return;
            if (SneakyPickingMappings.PICK_UP_CROSSHAIR_ITEM.consumeClick()) {
                ItemEntity item = ITEM_HUD.getItem();
                // Null means the HUD's most recent frame found no item under the crosshair, so the
                // click is consumed and nothing is sent.
                if (item == null) return;

                LocalPlayer player = Minecraft.getInstance().player;
                if (player != null) {
                    player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, true);
                }
                ClientPlayNetworking.send(new PickUpItemPayload(item.getUUID()));
            }

            // Send the state only when the key changes between pressed and released
            boolean aroundDown = SneakyPickingMappings.PICK_UP_ITEM_AROUND.isDown();
            // SENT holds the last state sent. Holding the key for 10 ticks sends one true payload,
            // and releasing it sends one false payload.
            if (aroundDown && !SENT) {
                ClientPlayNetworking.send(new AlwaysPickUpItemPayload(true));
                SENT = true;
            } else if (!aroundDown && SENT) {
                ClientPlayNetworking.send(new AlwaysPickUpItemPayload(false));
                SENT = false;
            }
        });
        ClientPlayConnectionEvents.JOIN.register((listener, sender, minecraft) -> {
            //Sync pick up status on join
            sender.sendPacket(new AlwaysPickUpItemPayload(false));
        });
        HudElementRegistry.attachElementAfter(VanillaHudElements.CROSSHAIR, SneakyPicking.of("item_info"), ITEM_HUD);
    }

    /**
     * The same instance is drawn by the HUD and read by the tick handler, so the targeted item is
     * whatever the last drawn frame found.
     */
    public static final SneakyPickingRenderItemHud ITEM_HUD = new SneakyPickingRenderItemHud();

    private static boolean SENT = false;

}
