package com.allelix.datagen;

import com.allelix.registry.ModSounds;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

public class ModSoundDefinitionsProvider extends SoundDefinitionsProvider {

    public ModSoundDefinitionsProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "allelix", existingFileHelper);
    }

    @Override
    public void registerSounds() {
        // Each event plays a single sound file of the same name in the allelix namespace.
        add(ModSounds.GATE_OPEN, definition().with(sound(modLoc("open"))));
        add(ModSounds.GATE_CLOSE, definition().with(sound(modLoc("close"))));
        add(ModSounds.GATE_THUD, definition().with(sound(modLoc("thud"))));
    }

    /**
     * Builds ids in the allelix namespace.
     */
    private static ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("allelix", path);
    }
}
