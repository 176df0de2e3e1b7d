// Stand-in for Minecraft's BlockBehaviour: block properties and the behaviours that blocks override.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() {
        return new MapCodec<Properties>() {
            public void encode(Properties value, Map<String, Object> map) {}

            public Properties decode(Map<String, Object> map) { return Properties.of(); }
        }.forGetter(block -> block.properties);
    }

    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {}

    protected BlockState rotate(BlockState state, Rotation rotation) { return state; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {

        /**
         * Each setter here ignores its argument and returns the same object, unlike Minecraft,
         * where the settings are stored and shape the block's hardness, sound, collision and push
         * behaviour.
         */
        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noCollission() { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
    }
}
