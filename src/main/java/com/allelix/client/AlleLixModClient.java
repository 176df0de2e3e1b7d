/*
 * On client start, binds one gate-control renderer to each of the three sized gate-control block
 * entity types.
 */
package com.allelix.client;

import com.allelix.client.renderer.GateControlBlockEntityRenderer;
import com.allelix.registry.ModBlockEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;

public class AlleLixModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The constructor reference serves as the renderer factory; a size without its own
        // register call gets no renderer here.
        BlockEntityRendererRegistry.register(ModBlockEntities.GATE_CONTROL_SMALL.get(), GateControlBlockEntityRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.GATE_CONTROL_MEDIUM.get(), GateControlBlockEntityRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.GATE_CONTROL_LARGE.get(), GateControlBlockEntityRenderer::new);
    }
}
