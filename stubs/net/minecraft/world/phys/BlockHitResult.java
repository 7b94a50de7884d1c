// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Lacks Minecraft's hit face (getDirection).
 */
public record BlockHitResult(Type getType, Vec3 getLocation, BlockPos getBlockPos) implements HitResult {}
