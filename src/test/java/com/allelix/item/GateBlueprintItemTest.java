/*
 * Tests the medium iron gate blueprint on a server level with a player. The gate control test
 * reuses the static build helper and ANCHOR, so both tests share one layout. A north-facing use on
 * top of stone at (0,63,0) puts bars over x 0..2, y 64..67 and the anchor at (-1,64,0). The tests
 * cover a normal build, a refusal when space is blocked, a creative build from a side face, and a
 * use on a client level.
 */
package com.allelix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.allelix.block.entity.GateControlBlockEntity;
import com.allelix.registry.ModBlocks;
import com.allelix.registry.ModItems;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;
import com.allelix.util.GateState;

import host.GameHost;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;

import org.junit.jupiter.api.Test;

public class GateBlueprintItemTest {
    public static final BlockPos ANCHOR = new BlockPos(-1, 64, 0);
    /**
     * JUnit makes a fresh instance for each test, so every test gets a new level, a new player and
     * a one-item stack.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player();
    private final ItemStack stack = blueprint();

    /**
     * Starts the mod first, because the blueprint item only exists once its register has run.
     */
    public static ItemStack blueprint() {
        GameHost.start();
        return new ItemStack(ModItems.gateBlueprint(GateSize.MEDIUM, GateMaterial.IRON).get());
    }

    /** A player facing north uses the blueprint on the top of stone at (0,63,0). */
    public static InteractionResult build(ServerLevel level, Player player, ItemStack stack) {
        level.setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        // The hit block is the stone, so the opening begins one block above it, at (0,64,0).
        return stack.getItem().useOn(new UseOnContext(level, player, stack, new BlockPos(0, 63, 0), Direction.UP, Direction.NORTH));
    }

    private Block at(Level world, int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void buildsTheAnchorAndBarsAndUsesUpTheBlueprint() {
        assertEquals(InteractionResult.CONSUME, build(level, player, stack));

        assertEquals(Direction.NORTH, level.getBlockState(ANCHOR).getValue(HorizontalDirectionalBlock.FACING));
        for (int x = 0; x <= 2; x++) {
            for (int y = 64; y <= 67; y++) {
                assertSame(Blocks.IRON_BARS, at(level, x, y, 0));
            }
        }
        GateControlBlockEntity gate = (GateControlBlockEntity) level.getBlockEntity(ANCHOR);
        // A new gate starts CLOSED with the facing and material of the build, and the one-item
        // stack drops to 0.
        assertEquals(List.of(Direction.NORTH, GateMaterial.IRON, GateState.CLOSED, 0),
                List.of(gate.getFacing(), gate.getMaterial(), gate.getState(), stack.getCount()));
    }

    @Test
    void refusesWhenAHousingCellIsTakenAndChangesNothing() {
        // (1,69,0) lies in the housing: the bars top out at row 67, and the medium gate's 2-row
        // rise needs rows 68 and 69 free as well.
        level.setBlock(new BlockPos(1, 69, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);

        assertEquals(InteractionResult.FAIL, build(level, player, stack));

        // The 4x4 footprint is the 3 bar columns plus the anchor column, 4 rows high.
        assertEquals("Not enough clear space for a medium iron gate (need a 4x4 footprint - bars plus anchor - with 2 rows"
                + " of housing above).", player.messages.get(0).getString());
        assertEquals(new ServerLevel.SentParticles(ParticleTypes.SMOKE, 12), level.sentParticles.get(0));
        // A failed build places nothing, neither the anchor nor the first bar, and the blueprint
        // is kept.
        assertSame(Blocks.AIR, at(level, -1, 64, 0));
        assertSame(Blocks.AIR, at(level, 0, 64, 0));
        assertEquals(1, stack.getCount());
    }

    @Test
    void aSideFaceSetsTheFacingACreativePlayerKeepsTheBlueprintAndAClientBuildsNothing() {
        // With instabuild, the count stays 1 after a successful build.
        player.getAbilities().instabuild = true;
        // The south face of (0,64,0): the opening starts at (0,64,1) and grows west, beside the anchor at (1,64,1).
        stack.getItem().useOn(new UseOnContext(level, player, stack, new BlockPos(0, 64, 0), Direction.SOUTH, Direction.NORTH));
        assertSame(ModBlocks.GATE_CONTROL_MEDIUM.get(), at(level, 1, 64, 1));
        assertSame(Blocks.IRON_BARS, at(level, -2, 67, 1));
        assertEquals(1, stack.getCount());

        ClientLevel client = new ClientLevel();
        UseOnContext onClient = new UseOnContext(client, null, stack, new BlockPos(0, 63, 0), Direction.UP, Direction.NORTH);
        // On a client the use reports SUCCESS yet places nothing; only the server builds.
        assertEquals(InteractionResult.SUCCESS, stack.getItem().useOn(onClient));
        assertSame(Blocks.AIR, at(client, -1, 64, 0));
    }
}
