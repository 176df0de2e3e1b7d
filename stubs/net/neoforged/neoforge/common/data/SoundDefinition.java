// Stand-in for NeoForge's SoundDefinition: the sound files one event plays.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    private final List<String> sounds = new ArrayList<>();

    public SoundDefinition with(Sound... sounds) {
        for (Sound sound : sounds) {
            this.sounds.add(sound.name().toString());
        }
        return this;
    }

    Map<String, Object> toJson() { return Map.of("sounds", sounds); }

    public record Sound(ResourceLocation name) {}
}
