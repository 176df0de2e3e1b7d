/*
 * Turns a right-click on a block face into a finished gate, on the server only. useOn works out
 * the gate's facing and width direction from the clicked face. It collects the anchor cell, the
 * opening cells and the housing cells above them, and asks allReplaceable to check all three
 * groups. If any cell is blocked, the player gets a message and smoke appears. Otherwise buildGate
 * places the anchor and bars, and the item is used up unless the player can build instantly.
 */
package com.allelix.item;

import com.allelix.block.entity.GateControlBlockEntity;
import com.allelix.registry.ModBlocks;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The structure blueprint. Works out the gate plane from the clicked face, checks
 * that every cell the gate needs (anchor, opening, housing) is replaceable,
 * places the anchor and the bars, initializes the anchor's block entity and
 * consumes itself.
 */
public class GateBlueprintItem extends Item {
    private final GateSize size;
    private final GateMaterial material;

    public GateBlueprintItem(GateSize size, GateMaterial material, Properties properties) {
        super(properties);
        this.size = size;
        this.material = material;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level rawLevel = context.getLevel();
        // The client side reports SUCCESS without changing anything; all world edits happen on the
        // server, and the pattern match gives the ServerLevel needed for sendParticles.
        if (rawLevel.isClientSide || !(rawLevel instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }

        Direction clickedFace = context.getClickedFace();
        // A top or bottom face has no horizontal facing of its own, so the player's look direction
        // is used; a side face is used as is. For example, clicking a block's east face gives
        // facing EAST and widthAxis SOUTH.
        Direction facing = clickedFace.getAxis().isVertical()
            ? context.getHorizontalDirection()
            : clickedFace;
        Direction widthAxis = facing.getClockWise();
        // The opening starts in the cell next to the clicked block, and the anchor sits one step
        // against widthAxis, just outside the opening's first column.
        BlockPos frameOrigin = context.getClickedPos().relative(clickedFace);
        BlockPos anchorPos = frameOrigin.relative(widthAxis, -1);

        List<BlockPos> openingCells = new ArrayList<>();
        // Columns run along widthAxis and rows run upward, so width 3 and height 4 give 12 cells.
        for (int w = 0; w < size.width(); w++) {
            for (int h = 0; h < size.height(); h++) {
                openingCells.add(frameOrigin.relative(widthAxis, w).above(h));
            }
        }
        List<BlockPos> housingCells = new ArrayList<>();
        for (int w = 0; w < size.width(); w++) {
            // Housing rows start right above the top row of the opening, at offset height, and
            // continue for raiseDistance rows.
            for (int h = 0; h < size.raiseDistance(); h++) {
                housingCells.add(frameOrigin.relative(widthAxis, w).above(size.height() + h));
            }
        }

        // The && chain stops at the first group that fails, so later groups are not scanned.
        boolean spaceClear = allReplaceable(level, List.of(anchorPos))
            && allReplaceable(level, openingCells)
            && allReplaceable(level, housingCells);

        if (!spaceClear) {
            if (context.getPlayer() != null) {
                context.getPlayer().displayClientMessage(
                    Component.literal("Not enough clear space for a " + size.id() + " " + material.id()
                        + " gate (need a " + (size.width() + 1) + "x" + size.height()
                        + " footprint - bars plus anchor - with " + size.raiseDistance() + " rows of housing above)."),
                    true
                );
            }
            spawnFailureParticles(level, frameOrigin);
            return InteractionResult.FAIL;
        }

        // Housing cells are only checked here; buildGate places nothing in them.
        buildGate(level, frameOrigin, anchorPos, widthAxis, facing);

        // A null player also consumes the item, because the creative check needs a player.
        if (context.getPlayer() == null || !context.getPlayer().getAbilities().instabuild) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.CONSUME;
    }

    /**
     * Returns false at the first cell that can't be replaced; an empty list gives true.
     */
    private boolean allReplaceable(ServerLevel level, List<BlockPos> cells) {
        for (BlockPos pos : cells) {
            if (!level.getBlockState(pos).canBeReplaced()) {
                return false;
            }
        }
        return true;
    }

    // Places the anchor beside the opening, then fills the opening with bars.
    private void buildGate(ServerLevel level, BlockPos frameOrigin, BlockPos anchorPos, Direction widthAxis, Direction facing) {
        // The anchor block type depends on size, and its FACING is set so it points the same way
        // as the gate plane.
        var anchorState = ModBlocks.controlBlockFor(size).get().defaultBlockState()
            .setValue(HorizontalDirectionalBlock.FACING, facing);
        level.setBlock(anchorPos, anchorState, Block.UPDATE_ALL);

        // The block entity only exists after setBlock, so initialize has to come after it; if
        // another block entity type is found, initialization is skipped without notice.
        if (level.getBlockEntity(anchorPos) instanceof GateControlBlockEntity be) {
            be.initialize(facing, material);
        }

        BlockState bars = material.barBlock().defaultBlockState();
        for (int w = 0; w < size.width(); w++) {
            for (int h = 0; h < size.height(); h++) {
                // These are the same positions as openingCells in useOn, so both loops must stay
                // in step.
                level.setBlock(frameOrigin.relative(widthAxis, w).above(h), bars, Block.UPDATE_ALL);
            }
        }
    }

    private void spawnFailureParticles(ServerLevel level, BlockPos origin) {
        // Sends 12 smoke particles centred on the origin cell, spread 0.3/0.5/0.3 with speed 0.02.
        level.sendParticles(
            ParticleTypes.SMOKE,
            origin.getX() + 0.5, origin.getY() + 0.5, origin.getZ() + 0.5,
            12, 0.3, 0.5, 0.3, 0.02
        );
    }
}
