package dev.miviria.sneaky_picking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.miviria.sneaky_picking.common.network.AlwaysPickUpItemPayload;
import dev.miviria.sneaky_picking.common.network.PickUpItemPayload;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SneakyPickingTest {

    private static final String CROSSHAIR = "key.sneaky_picking.pick_up_crosshair";
    private static final String AROUND = "key.sneaky_picking.pick_up_around";
    private static final Vec3 FEET = new Vec3(0, 0, 0);
    /** Looks down at the ground two blocks east of FEET. */
    private static final Vec3 DOWN_EAST = new Vec3(0.8, -0.6, 0);

    @BeforeAll
    static void load() throws Exception {
        Main.load();
    }

    @AfterEach
    void leave() {
        Main.leave();
    }

    private static boolean taken(ItemEntity item) {
        return Main.player.inventory.contains(item.getItem()) && item.level().getEntity(item.getUUID()) == null;
    }

    private static void click() {
        Main.key(CROSSHAIR, true);
        Main.tick();
        Main.key(CROSSHAIR, false);
    }

    @Test
    void serverStartRegistersReceiversAndJoinHandler() {
        assertTrue(ClientPlayNetworking.canSend(PickUpItemPayload.TYPE));
        assertTrue(ClientPlayNetworking.canSend(AlwaysPickUpItemPayload.TYPE));
        Main.join(false);
        UUID uuid = Main.player.getUUID();
        assertTrue(SneakyPicking.PICK_UP_ALWAYS_ACTIVE.contains(uuid));
        assertEquals(false, SneakyPicking.PLAYER_PICK_UP_STATUS.get(uuid));
    }

    @Test
    void clientStartRegistersKeysHudAndJoinHandler() {
        assertTrue(KeyMappingHelper.MAPPINGS.keySet().containsAll(List.of(CROSSHAIR, AROUND)));
        assertEquals(List.of(SneakyPickingClient.ITEM_HUD), HudElementRegistry.ELEMENTS);
        Main.join(true);
        assertFalse(SneakyPicking.PICK_UP_ALWAYS_ACTIVE.contains(Main.player.getUUID()));
    }

    @Test
    void walkingOntoAnItemTakesItOnlyForAClientWithoutTheMod() {
        Main.join(true);
        ItemEntity stone = Main.drop("Stone", 1, FEET);
        Main.tick();
        assertFalse(taken(stone));
        assertEquals(stone, stone.level().getEntity(stone.getUUID()));
        Main.leave();

        Main.join(false);
        ItemEntity apple = Main.drop("Apple", 1, FEET);
        Main.tick();
        assertTrue(taken(apple));
    }

    @Test
    void clickTakesTheItemUnderTheCrosshairOnce() {
        Main.join(true);
        Main.move(FEET, DOWN_EAST);
        ItemEntity diamond = Main.drop("Diamond", 2, new Vec3(2, 0, 0));
        click();
        assertEquals(1, Minecraft.getInstance().player.swings);
        assertEquals(List.of(new ItemStack("Diamond", 2)), Main.player.inventory);
        assertTrue(taken(diamond));

        ItemEntity stone = Main.drop("Stone", 1, FEET);
        Main.tick();
        assertFalse(taken(stone));
    }

    @Test
    void itemsOutOfReachOrUnknownAreIgnored() {
        Main.join(true);
        Main.move(FEET, new Vec3(1, 0, 0));
        // On the ray, 2.9 blocks from the eyes but more than 3 from the feet.
        ItemEntity far = Main.drop("Diamond", 1, new Vec3(2.9, 1.62, 0));
        assertEquals(List.of(), Main.render());
        click();
        assertEquals(0, Minecraft.getInstance().player.swings);

        ClientPlayNetworking.send(new PickUpItemPayload(far.getUUID()));
        ClientPlayNetworking.send(new PickUpItemPayload(UUID.randomUUID()));
        assertFalse(taken(far));
        assertEquals(List.of(), Main.player.inventory);
    }

    @Test
    void holdingTheAroundKeyTakesWhatThePlayerWalksOnto() {
        Main.join(true);
        Main.key(AROUND, true);
        ItemEntity stone = Main.drop("Stone", 1, FEET);
        Main.tick();
        assertTrue(taken(stone));

        Main.key(AROUND, false);
        Main.tick();
        ItemEntity apple = Main.drop("Apple", 1, FEET);
        Main.tick();
        assertFalse(taken(apple));
    }

    @Test
    void hudLabelNamesTheItemInReachAndFadesIn() {
        Main.join(true);
        Main.move(FEET, DOWN_EAST);
        assertEquals(List.of(), Main.render());

        Main.drop("Diamond", 1, new Vec3(2, 0, 0));
        GuiGraphicsExtractor.Text first = Main.render().get(0);
        GuiGraphicsExtractor.Text second = Main.render().get(0);
        assertEquals(new GuiGraphicsExtractor.Text("Diamond", 160, 88, second.color()), second);
        assertEquals(0xFFFFFF, second.color() & 0xFFFFFF);
        assertTrue(second.color() >>> 24 > first.color() >>> 24);

        Main.move(FEET, new Vec3(-0.8, -0.6, 0));
        Main.drop("Apple", 5, new Vec3(-2, 0, 0));
        assertEquals("5x Apple", Main.render().get(0).text());
    }

    @Test
    void leavingRemovesThePlayerFromBothMaps() {
        Main.join(false);
        UUID uuid = Main.player.getUUID();
        Main.leave();
        assertFalse(SneakyPicking.PICK_UP_ALWAYS_ACTIVE.contains(uuid));
        assertFalse(SneakyPicking.PLAYER_PICK_UP_STATUS.containsKey(uuid));
    }

    @Test
    void withoutAServerReceiverTheClientSendsNothing() {
        var receiver = ServerPlayNetworking.RECEIVERS.remove(PickUpItemPayload.TYPE);
        try {
            Main.join(true);
            Main.move(FEET, DOWN_EAST);
            ItemEntity diamond = Main.drop("Diamond", 1, new Vec3(2, 0, 0));
            click();
            assertEquals(0, Minecraft.getInstance().player.swings);
            assertFalse(taken(diamond));

            Main.key(AROUND, true);
            ItemEntity stone = Main.drop("Stone", 1, FEET);
            Main.tick();
            assertFalse(taken(stone));
        } finally {
            ServerPlayNetworking.RECEIVERS.put(PickUpItemPayload.TYPE, receiver);
        }
    }
}
