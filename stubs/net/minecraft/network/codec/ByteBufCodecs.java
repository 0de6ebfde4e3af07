// Stand-in for Minecraft.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = new StreamCodec<>((buffer, value) -> buffer.buffer().put((byte) (value ? 1 : 0)), buffer -> buffer.buffer().get() != 0);
}
