// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Tool;

public interface DataComponents {
    /**
     * Unlike Minecraft's, these types carry no codec and are never registered.
     */
    DataComponentType<Integer> DAMAGE = DataComponentType.builder(), MAX_DAMAGE = DataComponentType.builder(),
            REPAIR_COST = DataComponentType.builder();
    DataComponentType<Tool> TOOL = DataComponentType.builder();
}
