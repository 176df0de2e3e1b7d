// Stand-in for Minecraft's BlockState: a block with the values of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block, Map<Property<?>, Object> values) {

    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        checkHas(property);
        return (T) values.get(property);
    }

    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        checkHas(property);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    private void checkHas(Property<?> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Property " + property.name() + " does not exist in " + block);
        }
    }

    /**
     * Only air counts as replaceable in this stub, unlike Minecraft, where the block's own
     * properties decide.
     */
    public boolean canBeReplaced() { return block == Blocks.AIR; }
    public BlockState rotate(Rotation rotation) { return block.rotate(this, rotation); }
    public FluidState getFluidState() { return FluidState.EMPTY; }
}
