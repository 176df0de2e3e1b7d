/*
 * Registers the allelix data providers with the gather-data event: block states, item models,
 * English names, sound definitions, recipes and block loot tables.
 */
package com.allelix.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class DataGenerators {

    public static void gatherData(GatherDataEvent event) {
        event.createProvider(output -> new ModBlockStateProvider(output, event.getExistingFileHelper()));
        event.createProvider(output -> new ModItemModelProvider(output, event.getExistingFileHelper()));
        event.createProvider(ModLanguageProvider::new);
        event.createProvider(output -> new ModSoundDefinitionsProvider(output, event.getExistingFileHelper()));
        event.createProvider(ModRecipeProvider::new);
        // The loot provider needs the registry lookup, so it uses the two-argument factory; no
        // table names are required up front, and its one sub-provider builds the block tables.
        event.createProvider((output, registries) -> new LootTableProvider(
                output,
                Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootSubProvider::new, LootContextParamSets.BLOCK)),
                registries));
    }

    private DataGenerators() {
    }
}
