// Stand-in for Minecraft's ShapedRecipeBuilder: builds a shaped recipe and its unlock advancement as JSON maps.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<String, Object> key = new HashMap<>();
    private final Map<String, Object> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder define(Character symbol, Item item) {
        key.put(symbol.toString(), Map.of("item", BuiltInRegistries.ITEM.getKey(item).toString()));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Map<String, Object> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(result);
        // Only an empty pattern is rejected here; the game's builder also throws when no unlock
        // criterion is given, when a pattern symbol has no key, or when a key goes unused.
        if (rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        List<String> requirement = new ArrayList<>(List.of("has_the_recipe"));
        requirement.addAll(criteria.keySet());
        Map<String, Object> allCriteria = new HashMap<>(criteria);
        allCriteria.put("has_the_recipe", RecipeProvider.criterion("minecraft:recipe_unlocked", "recipe", id.toString()));
        output.accept(id,
                Map.of("type", "minecraft:crafting_shaped", "category", category.getFolderName(), "key", key,
                        "pattern", rows, "result", Map.of("count", 1, "id", id.toString())),
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "recipes/" + category.getFolderName() + "/" + id.getPath()),
                Map.of("parent", "minecraft:recipes/root", "criteria", allCriteria, "requirements", List.of(requirement),
                        "rewards", Map.of("recipes", List.of(id.toString()))));
    }
}
