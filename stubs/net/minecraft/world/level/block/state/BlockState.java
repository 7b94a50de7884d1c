// Stand-in for Minecraft's BlockState: the heights of its outline and collision boxes in its cell.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record BlockState(double outline, double collision) {
    // The collision shape as the list of its boxes' heights.
    public List<Double> getCollisionShape(Level level, BlockPos pos) {
        return collision == 0 ? List.of() : List.of(collision);
    }
}
