// Stand-in for Minecraft's ParticleTypes: a particle type is named by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ResourceLocation SMOKE = ResourceLocation.withDefaultNamespace("smoke");

    private ParticleTypes() {}
}
