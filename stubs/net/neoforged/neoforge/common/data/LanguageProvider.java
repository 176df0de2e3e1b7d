// Stand-in for NeoForge's LanguageProvider: writes the translations of one locale.
package net.neoforged.neoforge.common.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final String path;
    private final Map<String, String> data = new HashMap<>();

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.path = "assets/" + modid + "/lang/" + locale + ".json";
    }

    protected abstract void addTranslations();

    /**
     * A repeated key overwrites the earlier text in this stub, whereas NeoForge throws on a
     * duplicate translation key.
     */
    public void add(String key, String value) { data.put(key, value); }

    public void add(Block block, String name) {
        add(descriptionId("block", BuiltInRegistries.BLOCK.getKey(block)), name);
    }

    public void add(Item item, String name) { add(descriptionId("item", BuiltInRegistries.ITEM.getKey(item)), name); }

    private static String descriptionId(String kind, ResourceLocation id) {
        return kind + "." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public void run() {
        addTranslations();
        output.writeJson(path, data);
    }
}
