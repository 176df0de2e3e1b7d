// Stand-in for Minecraft's BlockPos: a block position value.
package net.minecraft.core;

/**
 * A record here; Minecraft's BlockPos is a class extending Vec3i, with mutable subclasses.
 */
public record BlockPos(int x, int y, int z) {

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos relative(Direction direction) { return relative(direction, 1); }

    public BlockPos relative(Direction direction, int distance) {
        return new BlockPos(x + direction.getStepX() * distance, y + direction.getStepY() * distance,
                z + direction.getStepZ() * distance);
    }

    public BlockPos above() { return above(1); }
    public BlockPos above(int distance) { return new BlockPos(x, y + distance, z); }
}
