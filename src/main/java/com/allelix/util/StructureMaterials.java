package com.allelix.util;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * Constants-only holder; the private constructor prevents any instances.
 */
public final class StructureMaterials {
    public static final class_2248 DRAWBRIDGE_DECK_MATERIAL = class_2246.field_10161;

    private StructureMaterials() {
    }
}
