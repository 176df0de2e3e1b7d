/*
 * Registers three sound events in the "allelix" namespace: gate open, gate close and gate thud.
 * register must be given the mod event bus for them to exist.
 */
package com.allelix.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create(Registries.SOUND_EVENT, "allelix");

    public static final DeferredHolder<SoundEvent, SoundEvent> GATE_OPEN = SOUNDS.register(
        "gate_open",
        () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("allelix", "gate_open"))
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> GATE_CLOSE = SOUNDS.register(
        "gate_close",
        () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("allelix", "gate_close"))
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> GATE_THUD = SOUNDS.register(
        "gate_thud",
        () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("allelix", "gate_thud"))
    );

    public static void register(IEventBus modEventBus) {
        SOUNDS.register(modEventBus);
    }

    private ModSounds() {
    }
}
