// Stand-in for Minecraft's FluidState: every stand-in block holds the empty fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean isEmpty() { return this == EMPTY; }
    public BlockState createLegacyBlock() { return Blocks.AIR.defaultBlockState(); }
}
