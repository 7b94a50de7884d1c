// Stand-in for Minecraft's CreativeModeTabs: a tab key is a plain name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public interface CreativeModeTabs {
    ResourceLocation BUILDING_BLOCKS = new ResourceLocation("minecraft", "building_blocks"),
            COMBAT = new ResourceLocation("minecraft", "combat");
}
