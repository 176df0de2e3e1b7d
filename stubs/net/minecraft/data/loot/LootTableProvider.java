// Stand-in for Minecraft's LootTableProvider: writes each sub-provider's tables.
package net.minecraft.data.loot;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders,
                             CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run() {
        for (SubProviderEntry entry : subProviders) {
            // Only the type and random sequence are written here and the built table is dropped,
            // while the game writes the whole table.
            entry.provider().apply(registries.join()).generate((id, table) -> output.writeJson(
                    "data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json",
                    Map.of("type", entry.paramSet().toString(), "random_sequence", id.toString())));
        }
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends BlockLootSubProvider> provider,
                                   ResourceLocation paramSet) {}
}
