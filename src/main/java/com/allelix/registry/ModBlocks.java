/*
 * Declares the blocks in the "allelix" namespace: one control block for each gate size and a
 * single moving bar block. controlBlockFor picks the control block for a size, and
 * GateBlueprintItem uses it when placing the anchor. register must be given the mod event bus
 * before any of these holders is read.
 */
package com.allelix.registry;

import com.allelix.block.GateControlBlock;
import com.allelix.block.GateMovingBarBlock;
import com.allelix.util.GateSize;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("allelix");

    /**
     * All three control blocks share this one Properties object, with hardness 1.5, blast
     * resistance 6.0 and stone sounds.
     */
    private static final BlockBehaviour.Properties ANCHOR_PROPERTIES = BlockBehaviour.Properties.of()
        .mapColor(MapColor.STONE)
        .strength(1.5F, 6.0F)
        .sound(SoundType.STONE);

    public static final DeferredBlock<GateControlBlock> GATE_CONTROL_SMALL =
        BLOCKS.register("gate_control_small", () -> new GateControlBlock(GateSize.SMALL, ANCHOR_PROPERTIES));

    public static final DeferredBlock<GateControlBlock> GATE_CONTROL_MEDIUM =
        BLOCKS.register("gate_control_medium", () -> new GateControlBlock(GateSize.MEDIUM, ANCHOR_PROPERTIES));

    public static final DeferredBlock<GateControlBlock> GATE_CONTROL_LARGE =
        BLOCKS.register("gate_control_large", () -> new GateControlBlock(GateSize.LARGE, ANCHOR_PROPERTIES));

    /**
     * The bar has no collision, so entities pass through it. noOcclusion keeps neighbouring faces
     * rendered, and PushReaction.BLOCK stops pistons from moving it.
     */
    public static final DeferredBlock<GateMovingBarBlock> GATE_MOVING_BAR = BLOCKS.register(
        "gate_moving_bar",
        () -> new GateMovingBarBlock(
            BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                // unbreakable and blast-proof
                .strength(-1.0F, 3600000.0F)
                .noOcclusion()
                .noCollission()
                .pushReaction(PushReaction.BLOCK)
        )
    );

    /**
     * This mirrors ModBlockEntities.typeFor; both switches must list the same sizes so each
     * control block keeps a block entity type.
     */
    public static DeferredBlock<? extends Block> controlBlockFor(GateSize size) {
        return switch (size) {
            case SMALL -> GATE_CONTROL_SMALL;
            case MEDIUM -> GATE_CONTROL_MEDIUM;
            case LARGE -> GATE_CONTROL_LARGE;
        };
    }

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }

    private ModBlocks() {
    }
}
