// Stand-in for Minecraft's ItemStack: its own copy of the item's components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;

/**
 * Keeps neither an item nor a count here, unlike Minecraft's stack.
 */
public final class ItemStack {
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(Item item) { components = new HashMap<>(item.components()); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
