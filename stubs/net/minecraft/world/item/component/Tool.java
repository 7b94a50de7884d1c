// Stand-in for Minecraft's Tool component.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock) {
    public record Rule(Object blocks, float speed, boolean correctForDrops) {
        /**
         * Gives false where Minecraft's leaves correctForDrops unset.
         */
        public static Rule overrideSpeed(ResourceLocation tag, float speed) { return new Rule(tag, speed, false); }
        public static Rule minesAndDrops(List<BlockState> blocks, float speed) { return new Rule(blocks, speed, true); }
    }
}
