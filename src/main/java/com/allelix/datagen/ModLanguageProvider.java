/*
 * Supplies the English names for the creative tab, the three anchor blocks and every blueprint.
 * Blueprint names are built from the size and material ids.
 */
package com.allelix.datagen;

import com.allelix.registry.ModBlocks;
import com.allelix.registry.ModItems;
import com.allelix.util.GateMaterial;
import com.allelix.util.GateSize;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {

    public ModLanguageProvider(PackOutput output) {
        super(output, "allelix", "en_us");
    }

    @Override
    protected void addTranslations() {
        add("itemGroup.allelix", "Castle Gates");

        add(ModBlocks.GATE_CONTROL_SMALL.get(), "Small Gate Anchor");
        add(ModBlocks.GATE_CONTROL_MEDIUM.get(), "Medium Gate Anchor");
        add(ModBlocks.GATE_CONTROL_LARGE.get(), "Large Gate Anchor");

        for (GateSize size : GateSize.values()) {
            for (GateMaterial material : GateMaterial.values()) {
                // Ids ab and cd_ef give the name Ab Cd Ef Gate Blueprint.
                String name = capitalize(size.id()) + " " + capitalize(material.id()) + " Gate Blueprint";
                add(ModItems.gateBlueprint(size, material).get(), name);
            }
        }
    }

    private static String capitalize(String id) {
        StringBuilder result = new StringBuilder();
        // Each underscore-separated word gets an upper-case first letter, and the words are joined
        // by spaces. A leading or doubled underscore, or an empty id, makes an empty word, and
        // charAt(0) throws on it.
        for (String word : id.split("_")) {
            if (!result.isEmpty()) {
                result.append(' ');
            }
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }
}
