// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent CHAIN_PLACE = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.chain.place"));
    public static final SoundEvent CHAIN_HIT = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.chain.hit"));

    private SoundEvents() {}
}
