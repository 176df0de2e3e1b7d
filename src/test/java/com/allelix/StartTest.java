/*
 * Runs the mod through GameHost and checks what it yields. One test starts the host and compares
 * the allelix block ids, the renderer count, and the creative tab's title and items, in order,
 * with fixed lists. The other runs the host's data mode into a temporary folder and searches the
 * generated JSON for expected snippets.
 */
package com.allelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.allelix.registry.ModCreativeModeTabs;

import host.GameHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path out;

    /**
     * Keeps the registry's insertion order, so the comparison below also checks the order in which
     * the blocks were registered.
     */
    private static List<String> allelixPaths(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("allelix")).map(id -> id.getPath()).toList();
    }

    private String read(String path) throws IOException {
        // Every whitespace run becomes one space, so the checks ignore the writer's indentation
        // and line breaks.
        return Files.readString(out.resolve(path)).replaceAll("\\s+", " ");
    }

    @Test
    void startRegistersTheModAndItsTabListsTheBlueprints() {
        // Later calls return the bus that is already started, so this test works whether or not
        // another test started the host first.
        GameHost.start();
        assertEquals(List.of("gate_control_small", "gate_control_medium", "gate_control_large", "gate_moving_bar"),
                allelixPaths(BuiltInRegistries.BLOCK));
        assertEquals(3, GameHost.renderers().getBlockEntityRenderers().size());

        CreativeModeTab tab = ModCreativeModeTabs.CASTLE_GATES_TAB.get();
        assertEquals("itemGroup.allelix", tab.getDisplayName().getString());
        assertEquals(List.of("small_iron_gate_blueprint", "small_dark_oak_gate_blueprint", "medium_iron_gate_blueprint",
                        "medium_dark_oak_gate_blueprint", "large_iron_gate_blueprint", "large_dark_oak_gate_blueprint"),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    @Test
    void dataGenerationWritesTheModsAssetsAndData() throws IOException {
        GameHost.main(new String[] {"data", out.toString()});

        assertTrue(read("assets/allelix/blockstates/gate_control_medium.json")
                .contains("\"facing=east\": { \"model\": \"allelix:block/gate_control_medium\", \"y\": 90 }"));
        assertTrue(read("assets/allelix/lang/en_us.json")
                .contains("\"item.allelix.small_dark_oak_gate_blueprint\": \"Small Dark Oak Gate Blueprint\""));
        // After collapsing, the blank first pattern row reads as a single space, so this check
        // cannot tell how wide that row was.
        assertTrue(read("data/allelix/recipe/small_iron_gate_blueprint.json").contains("\"pattern\": [ \" \", \"AB \", \"CA \" ]"));
        assertTrue(read("data/allelix/recipe/medium_dark_oak_gate_blueprint.json").contains("\"A\": { \"item\": \"minecraft:dark_oak_fence\" }"));
        assertTrue(read("data/allelix/recipe/large_iron_gate_blueprint.json").contains("[ \"AAA\", \"ABA\", \"CAA\" ]"));
        // Compared whole, so the loot table must hold exactly these two entries in this order.
        assertEquals("{ \"random_sequence\": \"allelix:blocks/gate_control_large\", \"type\": \"minecraft:block\" }",
                read("data/allelix/loot_table/blocks/gate_control_large.json"));
    }
}
