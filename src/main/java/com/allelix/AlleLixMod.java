/*
 * Entry point of the allelix mod: it is built with the mod event bus, and its constructor hooks
 * the sound, block, item, block-entity and creative-tab registers onto that bus, then adds the
 * data-generation listener.
 */
package com.allelix;

import com.allelix.datagen.DataGenerators;
import com.allelix.registry.ModBlockEntities;
import com.allelix.registry.ModBlocks;
import com.allelix.registry.ModCreativeModeTabs;
import com.allelix.registry.ModItems;
import com.allelix.registry.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("allelix")
public class AlleLixMod {

    public AlleLixMod(IEventBus modEventBus) {
        ModSounds.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        modEventBus.addListener(DataGenerators::gatherData);
    }
}
