/*
 * Registers, on the client only, one shared block entity renderer for the small, medium and large
 * gate controller types when the renderer registration event fires.
 */
package com.allelix.client;

import com.allelix.client.renderer.GateControlBlockEntityRenderer;
import com.allelix.registry.ModBlockEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-side event subscriber that registers the gate controller renderers.
 */
@EventBusSubscriber(modid = "allelix", value = Dist.CLIENT)
public final class ClientSetup {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each gate size has its own block entity type, so the renderer is registered once per
        // type; a type left out here gets no renderer from this handler.
        event.registerBlockEntityRenderer(ModBlockEntities.GATE_CONTROL_SMALL.get(),  GateControlBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.GATE_CONTROL_MEDIUM.get(), GateControlBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.GATE_CONTROL_LARGE.get(),  GateControlBlockEntityRenderer::new);
    }

    /**
     * The class only holds static event handlers and is never instantiated.
     */
    private ClientSetup() {}
}
