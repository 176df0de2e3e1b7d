/*
 * Holds the block used for drawbridge decks as one shared constant.
 */
package com.allelix.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class StructureMaterials {
    public static final Block DRAWBRIDGE_DECK_MATERIAL = Blocks.OAK_PLANKS;

    private StructureMaterials() {
    }
}
