// Stand-in for Minecraft's DataComponentType, which is its own builder here.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    public DataComponentType<T> persistent(Codec<T> codec) { return this; }
    public DataComponentType<T> networkSynchronized(Codec<T> streamCodec) { return this; }
    public DataComponentType<T> build() { return this; }
}
