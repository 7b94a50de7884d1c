/*
 * Mod entry point that, on the mod event bus, registers the sword and its two distance components
 * under the mod namespace and adds the sword to the combat creative tab. The listeners only hand
 * over static objects that the item class already built.
 */
package garmetec.aspect_of_the_end;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * 终界之貌模组
 */
@Mod(AspectOfTheEndMod.MODID)
public final class AspectOfTheEndMod {
    /**
     * 模组ID
     */
    public static final String MODID = "aspect_of_the_end";

    public AspectOfTheEndMod(IEventBus 事件总线) {
        ResourceLocation 瞬移距离 = ResourceLocation.fromNamespaceAndPath(MODID, "transmission_distance");
        ResourceLocation 跃迁距离 = ResourceLocation.fromNamespaceAndPath(MODID, "warp_distance");
        ResourceLocation 物品 = ResourceLocation.fromNamespaceAndPath(MODID, "aspect_of_the_end");
        // This listener runs for each tab being built and adds the item only to the combat tab.
        事件总线.addListener((BuildCreativeModeTabContentsEvent 事件) -> {
            if (事件.getTabKey() == CreativeModeTabs.COMBAT) {
                事件.accept(AspectOfTheEnd.物品);
            }
        });
        // The suppliers return the existing static instances, so the registered components are the
        // same objects the item reads.
        事件总线.addListener((RegisterEvent 事件) -> {
            事件.register(Registries.DATA_COMPONENT_TYPE, 瞬移距离, () -> AspectOfTheEnd.瞬移距离);
            事件.register(Registries.DATA_COMPONENT_TYPE, 跃迁距离, () -> AspectOfTheEnd.跃迁距离);
            事件.register(Registries.ITEM, 物品, () -> AspectOfTheEnd.物品);
        });
    }
}
