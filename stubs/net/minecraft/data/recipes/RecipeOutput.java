// Stand-in for Minecraft's RecipeOutput: takes a recipe and its unlock advancement as JSON maps.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    void accept(ResourceLocation id, Map<String, Object> recipe, ResourceLocation advancementId, Map<String, Object> advancement);
}
