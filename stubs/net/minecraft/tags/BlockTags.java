// Stand-in for Minecraft's BlockTags: a tag is a plain name.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public interface BlockTags {
    ResourceLocation SWORD_EFFICIENT = new ResourceLocation("minecraft", "sword_efficient");
}
