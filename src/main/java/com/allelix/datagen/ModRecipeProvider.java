/*
 * Generates one shaped crafting recipe per blueprint, looping over every size and material pair.
 * The material's bar block is the filler, the size picks the grid pattern, and each recipe unlocks
 * once the player has that filler.
 */
package com.allelix.datagen;

import com.allelix.registry.ModItems;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends RecipeProvider {

    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // One recipe per blueprint: A = the material's bar block,
        // B = paper, C = redstone. The pattern depends on the gate size.
        for (GateSize size : GateSize.values()) {
            for (GateMaterial material : GateMaterial.values()) {
                Item result = ModItems.gateBlueprint(size, material).get();
                Item filler = material.barBlock().asItem();
                // This registry path names the unlock criterion: has_ followed by the path.
                String fillerPath = BuiltInRegistries.ITEM.getKey(filler).getPath();

                ShapedRecipeBuilder builder = ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result)
                        .define('A', filler)
                        .define('B', Items.PAPER)
                        .define('C', Items.REDSTONE)
                        .unlockedBy("has_" + fillerPath, has(filler));

                // Every size needs a case here, because a builder saved without a pattern fails.
                switch (size) {
                    // Blank rows and columns are trimmed, so small becomes a 2x2 of two A, one B
                    // and one C; medium adds a third A, and large uses seven A.
                    case SMALL -> builder.pattern("   ").pattern("AB ").pattern("CA ");
                    case MEDIUM -> builder.pattern("  A").pattern("AB ").pattern("CA ");
                    case LARGE -> builder.pattern("AAA").pattern("ABA").pattern("CAA");
                }
                // The recipe takes the result item's id, which is different for each pair.
                builder.save(recipeOutput);
            }
        }
    }
}
