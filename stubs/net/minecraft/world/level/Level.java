// Stand-in for Minecraft's Level: blocks by position, air by default, and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public boolean isClientSide;
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<List<Integer>, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(List.of(pos.getX(), pos.getY(), pos.getZ()), Blocks.AIR);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(List.of(pos.getX(), pos.getY(), pos.getZ()), state);
    }

    // Steps along the segment by a thousandth of a block to the first point inside a box.
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.from(), delta = context.to().add(from.scale(-1));
        int steps = Math.max(1, (int) Math.ceil(from.distanceTo(context.to()) * 1000));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point);
            BlockState state = getBlockState(pos);
            // Each box fills its cell from the bottom up, and the hit point lies inside it, not on
            // the face Minecraft reports.
            if (point.y - pos.getY() < (context.block() == ClipContext.Block.OUTLINE ? state.outline() : state.collision())) {
                return new BlockHitResult(HitResult.Type.BLOCK, point, pos);
            }
        }
        return new BlockHitResult(HitResult.Type.MISS, context.to(), BlockPos.containing(context.to()));
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
        // Only records the sound; Minecraft's plays it to nearby players.
        sounds.add(new Sound(x, y, z, sound, pitch));
    }

    public record Sound(double x, double y, double z, SoundEvent sound, float pitch) {}
}
