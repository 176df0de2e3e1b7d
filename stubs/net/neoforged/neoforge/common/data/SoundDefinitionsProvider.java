// Stand-in for NeoForge's SoundDefinitionsProvider: writes sounds.json.
package net.neoforged.neoforge.common.data;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final Map<String, Object> sounds = new HashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        // The helper is not kept, so sound files are not checked for existence, unlike NeoForge.
        this.modId = modId;
    }

    public abstract void registerSounds();

    protected static SoundDefinition definition() { return new SoundDefinition(); }
    protected static SoundDefinition.Sound sound(ResourceLocation name) { return new SoundDefinition.Sound(name); }

    protected void add(Supplier<SoundEvent> soundEvent, SoundDefinition definition) {
        sounds.put(soundEvent.get().getLocation().getPath(), definition.toJson());
    }

    @Override
    public void run() {
        registerSounds();
        output.writeJson("assets/" + modId + "/sounds.json", sounds);
    }
}
