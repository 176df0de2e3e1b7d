// Stand-in for NeoForge's ModelFile and its builder: a model's parent and textures.
package net.neoforged.neoforge.client.model.generators;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    private final ResourceLocation location;
    private final ResourceLocation parent;
    private final Map<String, String> textures = new HashMap<>();

    ModelFile(ResourceLocation location, ResourceLocation parent) {
        this.location = location;
        this.parent = parent;
    }

    public ResourceLocation getLocation() { return location; }

    /**
     * Records the texture unchecked, while NeoForge's ModelBuilder checks that the texture file
     * exists.
     */
    public ModelFile texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return this;
    }

    Map<String, Object> toJson() {
        return textures.isEmpty() ? Map.of("parent", parent.toString())
                : Map.of("parent", parent.toString(), "textures", textures);
    }
}
