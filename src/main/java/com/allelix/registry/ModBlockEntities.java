/*
 * Registers one block entity type for each gate size in the "allelix" namespace. Each type is
 * bound to the matching control block from ModBlocks and builds a GateControlBlockEntity with that
 * size fixed. typeFor looks up a holder by size, and register attaches the deferred register to
 * the mod event bus.
 */
package com.allelix.registry;

import com.allelix.block.entity.GateControlBlockEntity;
import com.allelix.util.GateSize;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "allelix");

    /**
     * The supplier runs only during registration, so ModBlocks.GATE_CONTROL_SMALL.get() is
     * resolved after blocks exist; build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GateControlBlockEntity>> GATE_CONTROL_SMALL =
        BLOCK_ENTITIES.register("gate_control_small", () -> BlockEntityType.Builder.of(
            (pos, state) -> new GateControlBlockEntity(pos, state, GateSize.SMALL),
            ModBlocks.GATE_CONTROL_SMALL.get()
        ).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GateControlBlockEntity>> GATE_CONTROL_MEDIUM =
        BLOCK_ENTITIES.register("gate_control_medium", () -> BlockEntityType.Builder.of(
            (pos, state) -> new GateControlBlockEntity(pos, state, GateSize.MEDIUM),
            ModBlocks.GATE_CONTROL_MEDIUM.get()
        ).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GateControlBlockEntity>> GATE_CONTROL_LARGE =
        BLOCK_ENTITIES.register("gate_control_large", () -> BlockEntityType.Builder.of(
            (pos, state) -> new GateControlBlockEntity(pos, state, GateSize.LARGE),
            ModBlocks.GATE_CONTROL_LARGE.get()
        ).build(null));

    /**
     * The enum switch has no default, so adding a GateSize without a case here fails to compile.
     */
    public static DeferredHolder<BlockEntityType<?>, BlockEntityType<GateControlBlockEntity>> typeFor(GateSize size) {
        return switch (size) {
            case SMALL -> GATE_CONTROL_SMALL;
            case MEDIUM -> GATE_CONTROL_MEDIUM;
            case LARGE -> GATE_CONTROL_LARGE;
        };
    }

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }

    private ModBlockEntities() {
    }
}
