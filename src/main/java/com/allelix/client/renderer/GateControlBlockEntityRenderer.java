/*
 * Draws a gate's bars only while the gate moves. Each frame it blends the previous and current
 * progress. Then, for every cell of the width-by-height opening, it draws one bar block at a
 * height between that cell's closed position and the cell raiseDistance rows higher.
 */
package com.allelix.client.renderer;

import com.allelix.block.entity.GateControlBlockEntity;
import com.allelix.util.GateSize;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class GateControlBlockEntityRenderer implements BlockEntityRenderer<GateControlBlockEntity> {

    public GateControlBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(GateControlBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // With no level set, or a gate at rest, this renderer draws nothing.
        if (be.getLevel() == null || !be.getState().isMoving()) {
            return;
        }
        // partialTick places the frame between the two stored progress values, so the motion looks
        // smooth between updates.
        float progress = Mth.lerp(partialTick, be.getPrevProgress(), be.getProgress());
        BlockState barState = be.getMaterial().barBlock().defaultBlockState();
        BlockPos controlPos = be.getBlockPos();
        GateSize size = be.getSize();

        for (int w = 0; w < size.width(); w++) {
            for (int row = 0; row < size.height(); row++) {
                BlockPos closedCell = be.openingCell(w, row);
                BlockPos openCell = be.openingCell(w, row + size.raiseDistance());
                // Only the height changes: a closed cell at y 64, an open cell at y 67 and
                // progress 0.5 put the bar at y 65.5.
                double displacedY = Mth.lerp(progress, closedCell.getY(), openCell.getY());

                poseStack.pushPose();
                // The pose stack starts at the control block, so each bar is offset by its
                // position minus controlPos; push and pop keep these offsets from adding up.
                poseStack.translate(closedCell.getX() - controlPos.getX(),
                        displacedY - controlPos.getY(),
                        closedCell.getZ() - controlPos.getZ());
                Minecraft.getInstance().getBlockRenderer().renderSingleBlock(
                        barState, poseStack, bufferSource, packedLight, packedOverlay,
                        ModelData.EMPTY, null);
                poseStack.popPose();
            }
        }
    }

    @Override
    public boolean shouldRenderOffScreen(GateControlBlockEntity be) {
        // Bars can reach past the control block's own box, so they are drawn even when that box is
        // off screen.
        return true;
    }

    @Override
    public int getViewDistance() {
        return 96;
    }
}
