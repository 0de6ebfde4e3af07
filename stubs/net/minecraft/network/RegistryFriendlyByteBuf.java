// Stand-in for Minecraft's packet buffer, over a java.nio.ByteBuffer.
package net.minecraft.network;

import java.nio.ByteBuffer;

public record RegistryFriendlyByteBuf(ByteBuffer buffer) {
    public void writeLong(long value) { buffer.putLong(value); }

    public long readLong() { return buffer.getLong(); }

    public void writeBoolean(boolean value) { buffer.put((byte) (value ? 1 : 0)); }

    public boolean readBoolean() { return buffer.get() != 0; }
}
