// Stand-in for Minecraft's Blocks, which holds each block's default state here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public interface Blocks {
    BlockState AIR = new BlockState(0, 0), STONE = new BlockState(1, 1), COBWEB = new BlockState(1, 0),
            STONE_SLAB = new BlockState(0.5, 0.5);
}
