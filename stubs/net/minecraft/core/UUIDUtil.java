// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class UUIDUtil {
    public static final StreamCodec<RegistryFriendlyByteBuf, UUID> STREAM_CODEC = new StreamCodec<>(
            (buffer, uuid) -> buffer.buffer().putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()),
            buffer -> new UUID(buffer.buffer().getLong(), buffer.buffer().getLong()));
}
