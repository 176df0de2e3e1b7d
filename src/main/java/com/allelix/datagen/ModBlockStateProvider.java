/*
 * Writes block state and model files. The three anchors each get their own stone cube model,
 * turned by facing, while the moving bar gets an empty model. Model names come from each block's
 * registry path.
 */
package com.allelix.datagen;

import com.allelix.registry.ModBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // Blockstates and models are written under the allelix namespace.
        super(output, "allelix", existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        stoneAnchor(ModBlocks.GATE_CONTROL_SMALL.get());
        stoneAnchor(ModBlocks.GATE_CONTROL_MEDIUM.get());
        stoneAnchor(ModBlocks.GATE_CONTROL_LARGE.get());

        // Moving bars render as nothing; the block entity renders the bars directly.
        ModelFile emptyModel = models().withExistingParent(pathOf(ModBlocks.GATE_MOVING_BAR.get()),
                mcLoc("block/block"));
        simpleBlock(ModBlocks.GATE_MOVING_BAR.get(), emptyModel);
    }

    private void stoneAnchor(Block block) {
        // cubeAll puts the vanilla stone texture on all six faces, and horizontalBlock adds one
        // rotated variant per horizontal facing.
        ModelFile model = models().cubeAll(pathOf(block), mcLoc("block/stone"));
        horizontalBlock(block, model);
    }

    private String pathOf(Block block) {
        // Only the path is kept, without the namespace, so a block with id allelix:abc gets the
        // model block/abc.
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return id.getPath();
    }
}
