/*
 * Drives one medium iron gate, built with the blueprint test's helper, through its open/close
 * cycle on a server level. Tests switch a redstone block beside the anchor and step the level tick
 * by tick. They then check the state, the progress, the order of sounds and the blocks in the bar
 * columns. Other tests copy the gate to a client entity through its last update packet, save and
 * reload it, and render it through the registered renderer. The rest rotate the anchor's state and
 * check the block's ticker and codec.
 */
package com.allelix.block;

import static com.allelix.item.GateBlueprintItemTest.ANCHOR;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.allelix.block.entity.GateControlBlockEntity;
import com.allelix.item.GateBlueprintItemTest;
import com.allelix.registry.ModBlockEntities;
import com.allelix.registry.ModBlocks;
import com.allelix.registry.ModSounds;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;
import com.allelix.util.GateState;
import com.mojang.blaze3d.vertex.PoseStack;

import host.GameHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

/** A medium iron gate built by its blueprint: anchor at (-1,64,0), bars at x 0..2, y 64..67, powered from (-2,64,0). */
class GateControlTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own level and gate. Fields
     * initialise top to bottom, and build() needs level to exist already.
     */
    private final ServerLevel level = new ServerLevel();
    private final GateControlBlockEntity gate = build();
    private final GateControlBlock block = ModBlocks.GATE_CONTROL_MEDIUM.get();
    /**
     * This list belongs to the single static Minecraft instance, so it keeps draws from earlier
     * calls and tests until it is cleared.
     */
    private final List<BlockRenderDispatcher.Rendered> rendered = Minecraft.getInstance().getBlockRenderer().rendered;

    private GateControlBlockEntity build() {
        GateBlueprintItemTest.build(level, new Player(), GateBlueprintItemTest.blueprint());
        return (GateControlBlockEntity) level.getBlockEntity(ANCHOR);
    }

    /**
     * (-2,64,0) is the anchor's west neighbour: a redstone block there powers the gate, and air
     * removes the power.
     */
    private void power(Block block) {
        level.setBlock(new BlockPos(-2, 64, 0), block.defaultBlockState(), Block.UPDATE_ALL);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    private void assertRows(int fromY, int toY, Block block) {
        for (int x = 0; x <= 2; x++) {
            for (int y = fromY; y <= toY; y++) {
                assertSame(block, level.getBlockState(new BlockPos(x, y, 0)).getBlock(), x + "," + y);
            }
        }
    }

    /** After 20 ticks of opening, the gate on a client that loaded the last update packet. */
    private GateControlBlockEntity halfOpenOnClient() {
        power(Blocks.REDSTONE_BLOCK);
        tick(20);
        ClientLevel client = new ClientLevel();
        // Setting the anchor's state on the client creates a client block entity, which holds none
        // of the server's progress until a tag is loaded into it.
        client.setBlock(ANCHOR, level.getBlockState(ANCHOR), Block.UPDATE_ALL);
        GateControlBlockEntity clientGate = (GateControlBlockEntity) client.getBlockEntity(ANCHOR);
        // Index 19 is the twentieth packet sent, the one the doc comment refers to; its tag is
        // loaded with a null registry lookup.
        clientGate.loadWithComponents(((ClientboundBlockEntityDataPacket) level.sentPackets.get(19)).getTag(), null);
        return clientGate;
    }

    @SuppressWarnings("unchecked")
    private int draws(GateControlBlockEntity gate) {
        // Clear first, so the count returned is only this call's draws. The renderer is then made
        // from the provider registered for the medium block entity type and drawn at partial tick
        // 0.5.
        rendered.clear();
        ((BlockEntityRenderer<GateControlBlockEntity>) GameHost.renderers().getBlockEntityRenderers()
                .get(ModBlockEntities.GATE_CONTROL_MEDIUM.get()).create(new BlockEntityRendererProvider.Context()))
                .render(gate, 0.5f, new PoseStack(), null, 0, 0);
        return rendered.size();
    }

    @Test
    void powerOpensTheGateAndLosingItClosesIt() {
        power(Blocks.REDSTONE_BLOCK);
        assertEquals(GateState.OPENING, gate.getState());
        // Opening fills all six rows at once with moving-bar placeholders: the 4 bar rows plus the
        // 2-row rise.
        assertRows(64, 69, ModBlocks.GATE_MOVING_BAR.get());
        assertEquals(List.of(ModSounds.GATE_OPEN.get(), SoundEvents.CHAIN_PLACE), level.playedSounds);
        // The medium animation lasts 40 ticks, yet the state only becomes OPEN on the 41st tick.
        tick(40);
        assertEquals(GateState.OPENING, gate.getState());
        tick(1);
        assertEquals(List.of(GateState.OPEN, 1f, SoundEvents.CHAIN_HIT), List.of(gate.getState(), gate.getProgress(), level.playedSounds.get(2)));
        assertRows(64, 65, Blocks.AIR);
        assertRows(66, 69, Blocks.IRON_BARS);

        power(Blocks.AIR);
        assertEquals(List.of(GateState.CLOSING, ModSounds.GATE_CLOSE.get()), List.of(gate.getState(), level.playedSounds.get(3)));
        tick(41);
        // Index 5, not 4: one more sound plays between the close sound and the thud.
        assertEquals(List.of(GateState.CLOSED, ModSounds.GATE_THUD.get()), List.of(gate.getState(), level.playedSounds.get(5)));
        assertRows(64, 67, Blocks.IRON_BARS);
        assertRows(68, 69, Blocks.AIR);
    }

    @Test
    void losingPowerMidTravelTurnsTheGateBackAndRepeatsChangeNothing() {
        power(Blocks.REDSTONE_BLOCK);
        tick(10);
        power(Blocks.AIR);
        assertEquals(GateState.CLOSING, gate.getState());
        // 10 of the 40 ticks gives 0.25; reversing keeps this progress instead of restarting the
        // move.
        assertEquals(0.25f, gate.getProgress(), 1e-6);
        // This repeats an unpowering that already happened. The checks below still expect four
        // sounds in all and the same close timing as without the repeat.
        gate.setPowered(false);
        assertEquals(4, level.playedSounds.size());
        tick(10);
        assertEquals(GateState.CLOSING, gate.getState());
        // From 0.25, the close takes 11 ticks in all: 10 still CLOSING and the 11th turning
        // CLOSED. This matches the 40 plus 1 of a full move.
        tick(1);
        assertEquals(GateState.CLOSED, gate.getState());
    }

    @Test
    void stateIsSentToClientsAndSaved() {
        GateControlBlockEntity clientGate = halfOpenOnClient();
        assertEquals(List.of(GateState.OPENING, gate.getProgress()), List.of(clientGate.getState(), clientGate.getProgress()));

        // Gives the server gate a facing and material that differ from what the blueprint set
        // (NORTH, IRON), so the reload below proves both are saved.
        gate.initialize(Direction.EAST, GateMaterial.DARK_OAK);
        GateControlBlockEntity loaded = new GateControlBlockEntity(ANCHOR, null, GateSize.MEDIUM);
        loaded.loadWithComponents(gate.saveWithoutMetadata(null), null);
        // A load sets prevProgress to the saved progress as well, not to zero.
        assertEquals(List.of(Direction.EAST, GateMaterial.DARK_OAK, GateState.OPENING, gate.getProgress()),
                List.of(loaded.getFacing(), loaded.getMaterial(), loaded.getState(), loaded.getPrevProgress()));
        loaded.loadWithComponents(new CompoundTag(), null);
        assertEquals(0f, loaded.getProgress());
    }

    @Test
    void theRendererDrawsEachBarWhileTheGateMoves() {
        assertEquals(0, draws(gate));
        assertEquals(0, draws(new GateControlBlockEntity(ANCHOR, null, GateSize.MEDIUM)));
        // 3 columns times 4 rows gives 12 bars, drawn column by column: i / 4 is the column and i
        // % 4 the row.
        assertEquals(12, draws(halfOpenOnClient()));
        for (int i = 0; i < 12; i++) {
            // Example: i = 5 is column 1, row 1, so it is drawn at (1 + 1, 1 + 0.5 * 2, 0) = (2,
            // 2, 0).
            assertSame(Blocks.IRON_BARS, rendered.get(i).state().getBlock());
            // Bar w, row r sits at x offset 1 + w and y offset r + progress 0.5 x raise 2.
            assertArrayEquals(new double[] {1 + i / 4, i % 4 + 1.0, 0}, rendered.get(i).translation(), 1e-5);
        }
    }

    @Test
    void placementAndRotationTurnTheStateButNotTheBlockEntity() {
        assertEquals(Direction.NORTH, block.defaultBlockState().getValue(HorizontalDirectionalBlock.FACING));
        BlockPlaceContext placing = new BlockPlaceContext(level, null, null, ANCHOR, Direction.UP, Direction.WEST);
        assertEquals(Direction.WEST, block.getStateForPlacement(placing).getValue(HorizontalDirectionalBlock.FACING));

        BlockState rotated = level.getBlockState(ANCHOR).rotate(Rotation.CLOCKWISE_90);
        assertEquals(Direction.EAST, rotated.getValue(HorizontalDirectionalBlock.FACING));
        level.setBlock(ANCHOR, rotated, Block.UPDATE_ALL);
        // Placing the rotated state keeps the same entity object, and the entity's own facing
        // stays NORTH. Only the block state turns.
        assertSame(gate, level.getBlockEntity(ANCHOR));
        assertEquals(Direction.NORTH, gate.getFacing());
    }

    @Test
    void theTickerIsTheServersForTheOwnTypeAndTheCodecKeepsTheSizeName() {
        BlockState state = block.defaultBlockState();
        assertNotNull(block.getTicker(level, state, ModBlockEntities.GATE_CONTROL_MEDIUM.get()));
        // A ticker is given only on a server level and only for this block's own entity type;
        // another size's type, or a client level, gets null.
        assertNull(block.getTicker(level, state, ModBlockEntities.GATE_CONTROL_SMALL.get()));
        assertNull(block.getTicker(new ClientLevel(), state, ModBlockEntities.GATE_CONTROL_MEDIUM.get()));

        Map<String, Object> encoded = new HashMap<>();
        GateControlBlock.CODEC.encode(block, encoded);
        assertEquals("MEDIUM", encoded.get("size"));
        assertEquals(GateSize.MEDIUM, GateControlBlock.CODEC.decode(encoded).getSize());
        encoded.put("size", "HUGE");
        // A name that matches no GateSize constant fails with IllegalArgumentException rather than
        // falling back to some size.
        assertThrows(IllegalArgumentException.class, () -> GateControlBlock.CODEC.decode(encoded));
    }
}
