// Stand-in for Minecraft's FeatureFlags: a feature set is a set of ids.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class FeatureFlags {
    public static final Set<ResourceLocation> VANILLA_SET = Set.of(ResourceLocation.withDefaultNamespace("vanilla"));

    private FeatureFlags() {}
}
