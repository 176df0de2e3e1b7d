// Stand-in for NeoForge's GatherDataEvent: the mod adds its data providers, which the host then runs.
package net.neoforged.neoforge.data.event;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
    private final PackOutput output;
    /**
     * The lookup is an empty provider that is already complete, unlike NeoForge, where it holds
     * the game's registries.
     */
    private final CompletableFuture<HolderLookup.Provider> lookupProvider =
            CompletableFuture.completedFuture(new HolderLookup.Provider() {});
    private final List<DataProvider> providers = new ArrayList<>();

    public GatherDataEvent(Path outputFolder) { this.output = new PackOutput(outputFolder); }
    public void createProvider(DataProviderFromOutput<?> factory) { providers.add(factory.create(output)); }

    public void createProvider(DataProviderFromOutputLookup<?> factory) {
        providers.add(factory.create(output, lookupProvider));
    }

    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
    public PackOutput getOutput() { return output; }
    public List<DataProvider> getProviders() { return providers; }

    public interface DataProviderFromOutput<T extends DataProvider> {
        T create(PackOutput output);
    }

    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
    }
}
