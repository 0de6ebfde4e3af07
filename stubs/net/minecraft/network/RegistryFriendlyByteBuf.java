// Stand-in for Minecraft's packet buffer.
package net.minecraft.network;

import java.nio.ByteBuffer;

public record RegistryFriendlyByteBuf(ByteBuffer buffer) {
}
