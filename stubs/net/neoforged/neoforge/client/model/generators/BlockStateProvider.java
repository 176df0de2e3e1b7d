// Stand-in for NeoForge's BlockStateProvider: writes blockstates and, through models(), block models.
package net.neoforged.neoforge.client.model.generators;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider models;
    private final Map<ResourceLocation, Map<String, Object>> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        // The helper is not kept, so no model or texture is checked for existence, unlike
        // NeoForge.
        this.models = new ModelProvider(output, modid, "block", existingFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider models() { return models; }
    public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }

    public void simpleBlock(Block block, ModelFile model) {
        states.put(BuiltInRegistries.BLOCK.getKey(block), Map.of("", variant(model, 0)));
    }

    public void horizontalBlock(Block block, ModelFile model) {
        Map<String, Object> variants = new HashMap<>();
        Direction facing = Direction.NORTH;
        for (int y = 0; y < 360; y += 90, facing = facing.getClockWise()) {
            variants.put("facing=" + facing.getName(), variant(model, y));
        }
        states.put(BuiltInRegistries.BLOCK.getKey(block), variants);
    }

    private static Map<String, Object> variant(ModelFile model, int y) {
        String location = model.getLocation().toString();
        return y == 0 ? Map.of("model", location) : Map.of("model", location, "y", y);
    }

    @Override
    public void run() {
        registerStatesAndModels();
        states.forEach((id, variants) -> output.writeJson(
                "assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json", Map.of("variants", variants)));
        models.run();
    }
}
