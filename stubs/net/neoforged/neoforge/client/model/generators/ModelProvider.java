// Stand-in for NeoForge's ModelProvider: writes the models of one folder (block or item).
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final Map<String, ModelFile> models = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
    }

    protected void registerModels() {}

    public ModelFile withExistingParent(String name, ResourceLocation parent) {
        ModelFile model = new ModelFile(ResourceLocation.fromNamespaceAndPath(modid, folder + "/" + name), parent);
        models.put(name, model);
        return model;
    }

    public ModelFile cubeAll(String name, ResourceLocation texture) {
        // The parent lies under this provider's own folder, so an item provider gets
        // item/cube_all, whereas NeoForge always uses block/cube_all.
        return withExistingParent(name, mcLoc(folder + "/cube_all")).texture("all", texture);
    }

    public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }

    @Override
    public void run() {
        registerModels();
        models.forEach((name, model) ->
                output.writeJson("assets/" + modid + "/models/" + folder + "/" + name + ".json", model.toJson()));
    }
}
