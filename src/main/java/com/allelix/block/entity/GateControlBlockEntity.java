package com.allelix.block.entity;

import com.allelix.registry.ModBlockEntities;
import com.allelix.registry.ModBlocks;
import com.allelix.registry.ModSounds;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;
import com.allelix.util.GateState;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity for the gate controller.
 * <p>
 * Stores size, material, facing, state and animation progress. While the gate
 * moves, every cell along the bars' travel holds a moving-bar placeholder; when
 * the animation ends, bars are placed at the closed or raised resting cells.
 */
public class GateControlBlockEntity extends BlockEntity {

    /**
     * Size is never written to NBT. It is fixed by the block entity type the block creates for its
     * size.
     */
    private final GateSize size;
    private Direction facing = Direction.NORTH;
    private GateMaterial material = GateMaterial.IRON;
    private GateState state = GateState.CLOSED;
    /** 0..1 animation progress (0 = closed, 1 = open). */
    private float progress = 0f;
    private float prevProgress = 0f;

    public GateControlBlockEntity(BlockPos pos, BlockState blockState, GateSize size) {
        super(ModBlockEntities.typeFor(size).get(), pos, blockState);
        this.size = size;
    }

    public void initialize(Direction facing, GateMaterial material) {
        this.facing = facing;
        this.material = material;
        setChanged();
    }

    public GateSize getSize() {
        return size;
    }

    public GateMaterial getMaterial() {
        return material;
    }

    public Direction getFacing() {
        return facing;
    }

    public GateState getState() {
        return state;
    }

    public float getProgress() {
        return progress;
    }

    public float getPrevProgress() {
        return prevProgress;
    }

    /**
     * Width counts along the clockwise side of facing. For facing NORTH the bars run east.
     */
    private Direction widthAxis() {
        return facing.getClockWise();
    }

    /** Cells occupied by the bars of the closed gate. */
    public List<BlockPos> getAllFrameCells() {
        return getRestingPositions(false);
    }

    /**
     * All cells the bars could occupy during their travel: width &times;
     * (opening height + raise distance), from
     * {@link #getRestingPositions(boolean) closed} up to {@link #getRestingPositions(boolean) open}.
     */
    public List<BlockPos> getFullTravelPositions() {
        // The bars move through width × (height + raiseDistance) cells. For example, width 3,
        // height 4 and raise 2 give 3 × 6 = 18 cells.
        List<BlockPos> list = new ArrayList<>();
        int totalRows = size.height() + size.raiseDistance();
        for (int w = 0; w < size.width(); w++) {
            for (int row = 0; row < totalRows; row++) {
                list.add(openingCell(w, row));
            }
        }
        return list;
    }

    /** Only cells of the resting state (open or closed). */
    public List<BlockPos> getRestingPositions(boolean open) {
        List<BlockPos> list = new ArrayList<>();
        // The open bars sit raiseDistance rows higher. With height 4 and raise 2 they fill rows 2
        // to 5.
        int offset = open ? size.raiseDistance() : 0;
        for (int w = 0; w < size.width(); w++) {
            for (int row = 0; row < size.height(); row++) {
                list.add(openingCell(w, row + offset));
            }
        }
        return list;
    }

    /** One cell of the opening, counted from the cell beside the controller and from the bottom row. */
    public BlockPos openingCell(int widthCell, int rowFromBottom) {
        // Width index 0 is the cell next to the controller, so the controller's own cell is never
        // part of the opening.
        return worldPosition.relative(widthAxis(), 1 + widthCell).above(rowFromBottom);
    }

    public void setPowered(boolean powered) {
        if (level == null || level.isClientSide) {
            return;
        }
        // A reversal mid-travel keeps the current progress, so the gate turns back from where it
        // is rather than restarting.
        boolean currentlyOpenOrOpening = state == GateState.OPEN || state == GateState.OPENING;
        if (powered == currentlyOpenOrOpening) {
            return;
        }
        if (powered) {
            if (state != GateState.OPENING) {
                beginOpening();
            }
        } else {
            if (state != GateState.CLOSING) {
                beginClosing();
            }
        }
        setChanged();
    }

    private void beginOpening() {
        swapCellsToMovingPlaceholders();
        state = GateState.OPENING;
        level.playSound(null, worldPosition, ModSounds.GATE_OPEN.get(), SoundSource.BLOCKS, 0.6f, 0.7f);
        level.playSound(null, worldPosition, SoundEvents.CHAIN_PLACE, SoundSource.BLOCKS, 0.8f, 0.5f);
    }

    private void beginClosing() {
        // Block.UPDATE_ALL notifies neighbours and sends the change to clients. Every travel cell,
        // including the current bars, becomes a placeholder unless it holds fluid.
        swapCellsToMovingPlaceholders();
        state = GateState.CLOSING;
        level.playSound(null, worldPosition, ModSounds.GATE_CLOSE.get(), SoundSource.BLOCKS, 0.6f, 0.6f);
        level.playSound(null, worldPosition, SoundEvents.CHAIN_PLACE, SoundSource.BLOCKS, 0.8f, 0.45f);
    }

    /** Replace every travel cell with a moving-bar placeholder; a cell with fluid keeps it. */
    private void swapCellsToMovingPlaceholders() {
        BlockState placeholder = ModBlocks.GATE_MOVING_BAR.get().defaultBlockState();
        for (BlockPos pos : getFullTravelPositions()) {
            if (level.getFluidState(pos).isEmpty()) {
                level.setBlock(pos, placeholder, Block.UPDATE_ALL);
            }
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState blockState, GateControlBlockEntity be) {
        if (level.isClientSide || !be.state.isMoving()) {
            return;
        }

        // The value from before this tick is stored next to the new one.
        be.prevProgress = be.progress;
        // If animationTicks() is 40, the step is 0.025 and a full move takes 40 ticks. At 0 the
        // step is infinite and the clamp finishes the move in one tick.
        float step = 1f / be.size.animationTicks();

        if (be.state == GateState.OPENING) {
            be.progress = Math.min(1f, be.progress + step);
            if (be.progress >= 1f) {
                be.finishAnimation(true);
            }
        } else {
            be.progress = Math.max(0f, be.progress - step);
            if (be.progress <= 0f) {
                be.finishAnimation(false);
            }
        }

        be.setChanged();
        // Each moving tick pushes the update packet, so clients follow the progress.
        level.sendBlockUpdated(pos, blockState, blockState, Block.UPDATE_ALL);
    }

    private void finishAnimation(boolean nowOpen) {
        BlockState bars = material.barBlock().defaultBlockState();

        // Clear every travel cell, leaving only the fluid that was there.
        for (BlockPos pos : getFullTravelPositions()) {
            // Clearing must come before placing, or the clear would wipe the new bars. Without
            // fluid, getFluidState gives the empty state and the cell becomes air.
            level.setBlock(pos, level.getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL);
        }

        // Place the bars at the resting cells.
        for (BlockPos pos : getRestingPositions(nowOpen)) {
            level.setBlock(pos, bars, Block.UPDATE_ALL);
        }

        state = nowOpen ? GateState.OPEN : GateState.CLOSED;
        // Progress snaps to an exact 0 or 1, which hides float drift left by repeated steps.
        progress = nowOpen ? 1f : 0f;

        level.playSound(null, worldPosition,
                nowOpen ? SoundEvents.CHAIN_HIT : ModSounds.GATE_THUD.get(),
                SoundSource.BLOCKS, 0.7f, nowOpen ? 1.2f : 0.7f);

        setChanged();
    }

    // ---- NBT ----

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putString("Facing", facing.getName());
        tag.putString("Material", material.name());
        tag.putString("State", state.name());
        tag.putFloat("Progress", progress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing keys keep the field defaults, and an unknown enum name throws.
        if (tag.contains("Facing")) {
            facing = Direction.byName(tag.getString("Facing"));
        }
        if (tag.contains("Material")) {
            material = GateMaterial.valueOf(tag.getString("Material"));
        }
        if (tag.contains("State")) {
            state = GateState.valueOf(tag.getString("State"));
        }
        // A missing Progress tag reads as 0. Setting prevProgress equal to progress keeps the two
        // values in step right after loading.
        progress = tag.getFloat("Progress");
        prevProgress = progress;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // The client receives facing, material, state and progress in the same format as saved
        // data.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
