// Stand-in for NeoForge's RegisterEvent: keeps each entry under its registry and name.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final Map<List<ResourceLocation>, Object> entries = new LinkedHashMap<>();

    public <T> void register(ResourceLocation registry, ResourceLocation name, Supplier<T> supplier) {
        entries.put(List.of(registry, name), supplier.get());
    }
}
