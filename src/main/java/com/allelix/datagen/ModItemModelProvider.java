/*
 * Writes a flat item model for every blueprint, one for each pair of gate size and material.
 */
package com.allelix.datagen;

import com.allelix.registry.ModItems;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "allelix", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        for (GateSize size : GateSize.values()) {
            for (GateMaterial material : GateMaterial.values()) {
                // The texture depends only on the material, so all sizes of one material share one
                // image.
                ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("allelix",
                        "item/gate_blueprint_" + material.id());
                // Each model is named after the blueprint's registry path, and its vanilla
                // generated parent draws layer0 as a flat item.
                withExistingParent(ModItems.gateBlueprint(size, material).getId().getPath(), mcLoc("item/generated"))
                        .texture("layer0", texture);
            }
        }
    }
}
