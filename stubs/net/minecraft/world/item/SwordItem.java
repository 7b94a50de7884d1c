// Stand-in for Minecraft's SwordItem: durability from the tier, and the tool component.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.Tool;

public class SwordItem extends Item {
    public SwordItem(Tiers tier, Properties properties, Tool tool) {
        super(properties.component(DataComponents.TOOL, tool).component(DataComponents.MAX_DAMAGE, tier.uses)
                .component(DataComponents.DAMAGE, 0));
    }

    // The attribute modifiers are the values given.
    public static List<Object> createAttributes(Tiers tier, int attackDamage, float attackSpeed) {
        return List.of(tier, attackDamage, attackSpeed);
    }
}
