/*
 * Defines a directional controller block whose variants differ only by their GateSize. On
 * placement, FACING is set from the player's horizontal direction, and each block instance creates
 * a GateControlBlockEntity of its own size. On the server, a ticker drives that entity every tick,
 * and neighbour updates pass the current redstone signal to the entity's setPowered, which starts
 * opening or closing the gate. The codec stores the size together with the block properties so the
 * block can be rebuilt from data.
 */
package com.allelix.block;

import com.allelix.block.entity.GateControlBlockEntity;
import com.allelix.registry.ModBlockEntities;
import com.allelix.util.GateSize;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import org.jetbrains.annotations.Nullable;

/**
 * The control block of a castle gate. The bar cells of the opening extend
 * clockwise from its {@linkplain HorizontalDirectionalBlock#FACING facing}
 * direction; redstone power opens the gate, losing it closes the gate.
 * <p>
 * Each gate size (see {@link #size}) uses its own block entity type.
 */
public class GateControlBlock extends BaseEntityBlock {

    /**
     * Stores the size as its enum constant name and reads it back through valueOf, so an unknown
     * name throws instead of falling back to a default.
     */
    private static final Codec<GateSize> SIZE_CODEC = Codec.STRING.xmap(GateSize::valueOf, Enum::name);
    public static final MapCodec<GateControlBlock> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            SIZE_CODEC.fieldOf("size").forGetter(GateControlBlock::getSize),
            propertiesCodec()
    ).apply(inst, GateControlBlock::new));

    private final GateSize size;

    public GateControlBlock(GateSize size, BlockBehaviour.Properties properties) {
        super(properties);
        this.size = size;
        // FACING can be set here because the Block constructor has already built the state
        // definition through createBlockStateDefinition.
        registerDefaultState(this.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends GateControlBlock> codec() {
        return CODEC;
    }

    /** @return the opening size this controller is tuned for. */
    public GateSize getSize() {
        return size;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HorizontalDirectionalBlock.FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState()
                .setValue(HorizontalDirectionalBlock.FACING, context.getHorizontalDirection());
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Passing this block's size lets the entity pick the matching block entity type from
        // ModBlockEntities.typeFor.
        return new GateControlBlockEntity(pos, state, size);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Clients get no ticker. createTickerHelper returns a ticker only when the requested type
        // equals this size's type, so a mismatched type also yields null.
        return level.isClientSide ? null
                : createTickerHelper(type, ModBlockEntities.typeFor(size).get(), GateControlBlockEntity::tick);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.neighborChanged(state, level, pos, block, fromPos, isMoving);
        // Checked on the server only. setPowered returns early when the signal already matches an
        // open or opening gate, so repeated neighbour updates with an unchanged signal change
        // nothing.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof GateControlBlockEntity be) {
            boolean powered = level.hasNeighborSignal(pos);
            be.setPowered(powered);
        }
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(HorizontalDirectionalBlock.FACING,
                rotation.rotate(state.getValue(HorizontalDirectionalBlock.FACING)));
    }
}
