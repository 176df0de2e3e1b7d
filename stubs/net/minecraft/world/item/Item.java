// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {

    public Item(Properties properties) {}

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {

        /**
         * Ignored here; the game sets the stack limit.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
