// Stand-in for Minecraft's ByteBufCodecs, whose stream codecs are plain codecs here.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;

public interface ByteBufCodecs {
    Codec<Integer> VAR_INT = new Codec<>() {};
}
