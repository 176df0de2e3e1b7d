// Stand-in for Minecraft's BlockRenderDispatcher: records each block drawn and where.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
    /** Each block drawn, with the pose's translation {x, y, z}. */
    public final List<Rendered> rendered = new ArrayList<>();

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource,
                                  int packedLight, int packedOverlay, ModelData modelData, RenderType renderType) {
        rendered.add(new Rendered(state, poseStack.translation()));
    }

    public record Rendered(BlockState state, double[] translation) {}
}
