/*
 * Produces loot tables for the three gate anchor sizes, and each table drops nothing.
 */
package com.allelix.datagen;

import com.allelix.registry.ModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public class ModBlockLootSubProvider extends BlockLootSubProvider {

    public ModBlockLootSubProvider(HolderLookup.Provider registries) {
        // No items are marked explosion resistant, and only the vanilla feature set is enabled.
        super(Set.of(), FeatureFlags.VANILLA_SET, registries);
    }

    @Override
    protected void generate() {
        // The anchor blocks get empty loot tables and drop nothing.
        add(ModBlocks.GATE_CONTROL_SMALL.get(), LootTable.lootTable());
        add(ModBlocks.GATE_CONTROL_MEDIUM.get(), LootTable.lootTable());
        add(ModBlocks.GATE_CONTROL_LARGE.get(), LootTable.lootTable());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The base class checks that each block listed here has a table, so this list must match
        // the blocks added in generate; the moving bar is not listed and gets no table.
        return List.of(
                ModBlocks.GATE_CONTROL_SMALL.get(),
                ModBlocks.GATE_CONTROL_MEDIUM.get(),
                ModBlocks.GATE_CONTROL_LARGE.get());
    }
}
