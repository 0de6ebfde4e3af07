// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;

public record RegistryFriendlyByteBuf(ByteBuffer buffer) { }
