// Stand-in for Minecraft's RecipeProvider: writes each recipe and its advancement.
package net.minecraft.data.recipes;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public void run() {
        // Duplicate recipe ids pass here, while the game's provider throws on a repeated id.
        buildRecipes((id, recipe, advancementId, advancement) -> {
            output.writeJson("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json", recipe);
            output.writeJson("data/" + id.getNamespace() + "/advancement/" + advancementId.getPath() + ".json", advancement);
        });
    }

    protected static Map<String, Object> has(Item item) {
        return criterion("minecraft:inventory_changed", "items",
                List.of(Map.of("items", BuiltInRegistries.ITEM.getKey(item).toString())));
    }

    static Map<String, Object> criterion(String trigger, String condition, Object value) {
        return Map.of("conditions", Map.of(condition, value), "trigger", trigger);
    }
}
