/*
 * Registers one creative tab in the "allelix" namespace that lists every gate blueprint. It uses a
 * small iron blueprint as its icon.
 */
package com.allelix.registry;

import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "allelix");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CASTLE_GATES_TAB = TABS.register(
        "castle_gates_tab",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.allelix"))
            .icon(() -> new ItemStack(ModItems.gateBlueprint(GateSize.SMALL, GateMaterial.IRON).get()))
            .displayItems((parameters, output) -> {
                // Items are listed with sizes as the outer loop and materials as the inner loop,
                // in enum order. This relies on ModItems having registered every size and material
                // pair.
                for (GateSize size : GateSize.values()) {
                    for (GateMaterial material : GateMaterial.values()) {
                        output.accept(ModItems.gateBlueprint(size, material).get());
                    }
                }
            })
            .build()
    );

    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }

    private ModCreativeModeTabs() {
    }
}
