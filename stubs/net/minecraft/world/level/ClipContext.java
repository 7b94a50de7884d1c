// Stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, LivingEntity entity) {
    public enum Block { OUTLINE, COLLIDER }
    /**
     * Minecraft also has SOURCE_ONLY, ANY and WATER.
     */
    public enum Fluid { NONE }
}
