// Stand-in for Minecraft's Blocks: the vanilla blocks the mod uses, each with its item.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block OAK_PLANKS = register("oak_planks");
    public static final Block IRON_BARS = register("iron_bars");
    public static final Block DARK_OAK_FENCE = register("dark_oak_fence");
    public static final Block REDSTONE_BLOCK = register("redstone_block");

    private static Block register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        Block block = BuiltInRegistries.BLOCK.register(id, new Block(BlockBehaviour.Properties.of()));
        // The item is a plain Item registered here, while Minecraft registers a BlockItem for such
        // blocks in Items.
        block.item = BuiltInRegistries.ITEM.register(id, new Item(new Item.Properties()));
        return block;
    }

    private Blocks() {}
}
