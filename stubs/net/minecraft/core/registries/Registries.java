// Stand-in for Minecraft's Registries: a registry key is a plain name.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public interface Registries {
    ResourceLocation DATA_COMPONENT_TYPE = new ResourceLocation("minecraft", "data_component_type"),
            ITEM = new ResourceLocation("minecraft", "item");
}
