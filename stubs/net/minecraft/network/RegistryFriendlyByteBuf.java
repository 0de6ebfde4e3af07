// Stand-in for Minecraft's packet buffer, over a java.nio.ByteBuffer.
package net.minecraft.network;

import java.nio.ByteBuffer;

public record RegistryFriendlyByteBuf(ByteBuffer buffer) {
}
