// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public V decode(B buffer) { return decoder.apply(buffer); }
    public void encode(B buffer, V value) { encoder.accept(buffer, value); }

    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>((buffer, value) -> codec1.encode(buffer, getter1.apply(value)), buffer -> factory.apply(codec1.decode(buffer)));
    }

    /**
     * Encodes any value silently; the game's unit throws unless given the instance.
     */
    public static <B, V> StreamCodec<B, V> unit(V instance) { return new StreamCodec<>((buffer, value) -> { }, buffer -> instance); }
}
