// Stand-in for Minecraft's LivingEntity, with the members of Entity that the mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public Vec3 position = new Vec3(0, 0, 0);
    public double xRot;
    public boolean shiftKeyDown;
    public Pose pose = Pose.STANDING;
    public float fallDistance;
    public ItemStack mainHandItem;

    public void teleportTo(double x, double y, double z) { position = new Vec3(x, y, z); }

    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    /**
     * Eye height is 1.62 in every pose here; Minecraft's follows the pose.
     */
    public Vec3 getEyePosition() { return position.add(new Vec3(0, 1.62, 0)); }

    // Faces +z, pitched by xRot degrees.
    public Vec3 getLookAngle() { return new Vec3(0, -Math.sin(Math.toRadians(xRot)), Math.cos(Math.toRadians(xRot))); }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setPose(Pose pose) { this.pose = pose; }
    public void resetFallDistance() { fallDistance = 0; }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHandItem; }
}
