// Stand-in for Minecraft's BlockLootSubProvider: collects block loot tables; a known block without one fails.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider {
    private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<ResourceLocation> enabledFeatures,
                                   HolderLookup.Provider registries) {}

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void add(Block block, LootTable.Builder table) { tables.put(block, table); }

    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);
            LootTable.Builder table = tables.get(block);
            // Unlike the game, which skips blocks marked as having no loot table, every known
            // block here must have a table or the run throws.
            if (table == null) {
                throw new IllegalStateException("Missing loot table for " + blockId);
            }
            output.accept(ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), "blocks/" + blockId.getPath()), table);
        }
    }
}
