/*
 * Registers one stack-of-one blueprint item for each gate size and material pair in the "allelix"
 * namespace. It keeps them in a nested map so gateBlueprint can look them up.
 */
package com.allelix.registry;

import com.allelix.item.GateBlueprintItem;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("allelix");

    /**
     * The outer map is keyed by size and the inner map by material; both are filled in the static
     * block when the class loads.
     */
    private static final Map<GateSize, Map<GateMaterial, DeferredItem<Item>>> GATE_BLUEPRINTS = new EnumMap<>(GateSize.class);

    static {
        for (GateSize size : GateSize.values()) {
            Map<GateMaterial, DeferredItem<Item>> byMaterial = new EnumMap<>(GateMaterial.class);
            for (GateMaterial material : GateMaterial.values()) {
                // If a size id were "small" and a material id "iron", the registry name would be
                // "small_iron_gate_blueprint".
                String id = size.id() + "_" + material.id() + "_gate_blueprint";
                DeferredItem<Item> item = ITEMS.register(
                    id,
                    () -> new GateBlueprintItem(size, material, new Item.Properties().stacksTo(1))
                );
                byMaterial.put(material, item);
            }
            GATE_BLUEPRINTS.put(size, byMaterial);
        }
    }

    public static DeferredItem<Item> gateBlueprint(GateSize size, GateMaterial material) {
        // Every enum pair is filled in at class load, so this lookup finds an item for any
        // non-null size and material.
        return GATE_BLUEPRINTS.get(size).get(material);
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }

    private ModItems() {
    }
}
