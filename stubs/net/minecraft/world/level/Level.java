// Stand-in for Minecraft's Level: blocks and block entities by position, neighbour updates, redstone blocks as power, ticks.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level {
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};

    public final boolean isClientSide;
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<Packet<?>> sentPackets = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Deque<Runnable> neighborUpdates = new ArrayDeque<>();
    private boolean updatingNeighbors;

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public HolderLookup.Provider registryAccess() { return REGISTRIES; }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        if (!old.is(state.getBlock())) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof BaseEntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        // Only the neighbour flag acts here; the game also sends the change to clients and updates
        // neighbour shapes, as the other flags ask.
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbor = pos.relative(direction);
                neighborUpdates.add(() -> {
                    BlockState neighborState = getBlockState(neighbor);
                    neighborState.getBlock().neighborChanged(neighborState, this, neighbor, state.getBlock(), pos, false);
                });
            }
            // An update caused while another one runs waits in the queue, as in the game.
            if (!updatingNeighbors) {
                updatingNeighbors = true;
                while (!neighborUpdates.isEmpty()) {
                    neighborUpdates.poll().run();
                }
                updatingNeighbors = false;
            }
        }
        return true;
    }

    /**
     * Only an adjacent redstone block counts as power here; the game asks each neighbour for the
     * signal it gives toward this block.
     */
    public boolean hasNeighborSignal(BlockPos pos) {
        return Arrays.stream(Direction.values()).anyMatch(side -> getBlockState(pos.relative(side)).is(Blocks.REDSTONE_BLOCK));
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        sentPackets.add(getBlockEntity(pos).getUpdatePacket());
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            if (state.getBlock() instanceof BaseEntityBlock block) {
                // The ticker is looked up again on every tick here; the game makes it once when
                // the block entity is added or its state changes.
                BlockEntityTicker<BlockEntity> ticker =
                        block.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
                }
            }
        }
    }
}
