/*
 * Registers the mod's two key mappings, both in the inventory category, when the class is
 * initialised. Calling the empty init method forces that initialisation, so both keys are
 * registered before the client handlers use them.
 */
package dev.miviria.sneaky_picking.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

public final class SneakyPickingMappings {

    public static final KeyMapping PICK_UP_CROSSHAIR_ITEM = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.sneaky_picking.pick_up_crosshair",
            InputConstants.Type.MOUSE,
            3,
            KeyMapping.Category.INVENTORY
    ));

    public static final KeyMapping PICK_UP_ITEM_AROUND = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.sneaky_picking.pick_up_around",
            InputConstants.Type.KEYBOARD,
            340,
            KeyMapping.Category.INVENTORY
    ));

    /**
     * Left empty on purpose: calling any static method runs the static field initialisers above.
     */
    public static void init() {
    }

}
