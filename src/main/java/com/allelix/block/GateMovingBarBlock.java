package com.allelix.block;

import net.minecraft.world.level.block.Block;

/**
 * The placeholder that fills the bars' travel while a gate moves. Its model is empty; the
 * gate's block entity renders the moving bars.
 */
public class GateMovingBarBlock extends Block {

    public GateMovingBarBlock(Properties properties) {
        super(properties);
    }
}
