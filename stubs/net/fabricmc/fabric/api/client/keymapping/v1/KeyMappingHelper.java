// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;

public class KeyMappingHelper {
    public static final Map<String, KeyMapping> MAPPINGS = new HashMap<>();

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        MAPPINGS.put(mapping.name, mapping);
        return mapping;
    }
}
