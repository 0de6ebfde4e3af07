/*
 * Drives the mod through the game in Main, which loads its entrypoints and mixins once for all
 * tests, while each test joins a fresh player. The tests check walking pickup with and without the
 * mod or the around key, crosshair clicks with and without a server receiver, and the HUD label
 * that fades in over the item in reach.
 */
package dev.miviria.sneaky_picking;

import static org.junit.jupiter.api.Assertions.*;

import dev.miviria.sneaky_picking.common.network.PickUpItemPayload;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SneakyPickingTest {

    @BeforeAll
    static void load() throws Exception {
        Main.load();
    }

    private static void join(boolean moddedClient) {
        Main.join(moddedClient);
        Main.player.view = new Vec3(0.8, -0.6, 0); // at the ground two blocks east
    }

    /**
     * Drops a stone on the player's feet, where a tick's touch check reaches it, and reports
     * whether it left the level.
     */
    private static boolean walkOntoTakes() {
        ItemEntity item = Main.drop("Stone", 1, Main.player.position);
        Main.tick();
        return !item.level.entities.containsValue(item);
    }

    /**
     * Pressing and releasing around one tick makes the mapping count exactly one click.
     */
    private static void click() {
        String key = "key.sneaky_picking.pick_up_crosshair";
        Main.key(key, true);
        Main.tick();
        Main.key(key, false);
    }

    @Test
    void walkingOntoItemsTakesThemOnlyWithoutTheModOrWithTheAroundKey() {
        join(true);
        assertFalse(walkOntoTakes());
        String around = "key.sneaky_picking.pick_up_around";
        Main.key(around, true);
        assertTrue(walkOntoTakes());
        Main.key(around, false);
        assertFalse(walkOntoTakes());
        join(false);
        assertTrue(walkOntoTakes());
        Main.leave();
        // Leaving must remove the player from both per-player collections.
        assertFalse(SneakyPicking.PICK_UP_ALWAYS_ACTIVE.contains(Main.player.uuid) || SneakyPicking.PLAYER_PICK_UP_STATUS.containsKey(Main.player.uuid));
    }

    @Test
    void clickTakesTheItemUnderTheCrosshairOnlyWhenTheServerHasTheMod() {
        join(true);
        ItemEntity apples = Main.drop("Apple", 5, new Vec3(2, 0, 0));
        click();
        assertFalse(walkOntoTakes());
        // Neither an apple four blocks off, past the reach of 3, nor a uuid that names no item
        // adds to the inventory.
        ClientPlayNetworking.send(new PickUpItemPayload(Main.drop("Apple", 1, new Vec3(4, 0, 0)).uuid));
        ClientPlayNetworking.send(new PickUpItemPayload(Main.player.uuid));
        assertEquals(List.of(apples.getItem()), Main.player.inventory);
        assertEquals(1, Main.player.swings);

        // Without a receiver, canSend reports false, as for a server lacking the mod. RECEIVERS is
        // static, so the map is restored below for later tests.
        var receiver = ServerPlayNetworking.RECEIVERS.remove(PickUpItemPayload.TYPE);
        join(true);
        Main.drop("Apple", 1, new Vec3(2, 0, 0));
        click();
        ServerPlayNetworking.RECEIVERS.put(PickUpItemPayload.TYPE, receiver);
        assertEquals(0, Main.player.swings);
    }

    @Test
    void hudLabelNamesTheItemInReach() {
        join(true);
        Main.drop("Diamond", 1, new Vec3(2, 0, 0));
        Text first = Main.render().get(0), second = Main.render().get(0);
        assertEquals(new Text("Diamond", 160, 88, second.color() | 0xFFFFFF), second);
        assertTrue(second.color() >>> 24 > first.color() >>> 24);
        // From the eyes at (0, 1.62, 0), two blocks along the unit view land exactly on (1.6,
        // 0.42, 0), closer along the ray than the diamond.
        Main.drop("Apple", 5, new Vec3(1.6, 0.42, 0));
        assertEquals("5x Apple", Main.render().get(0).text());
        Main.player.view = new Vec3(1, 0, 0);
        Main.drop("Apple", 1, new Vec3(2.9, 1.62, 0)); // in reach of the eyes, not the feet
        // Expected empty because the apple is about 3.32 from the feet, √(2.9² + 1.62²), which is
        // past the reach of 3.
        assertEquals(List.of(), Main.render());
    }
}
