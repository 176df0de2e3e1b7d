package com.allelix.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The gate materials and the block their bars are made of.
 */
public enum GateMaterial {
    IRON("iron", Blocks.IRON_BARS),
    DARK_OAK("dark_oak", Blocks.DARK_OAK_FENCE);

    private final String id;
    private final Block barBlock;

    GateMaterial(String id, Block barBlock) {
        this.id = id;
        this.barBlock = barBlock;
    }

    public String id() {
        return id;
    }

    public Block barBlock() {
        return barBlock;
    }
}
