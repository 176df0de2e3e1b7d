// Stand-in for Minecraft's HolderLookup: the registry lookup is only passed through.
package net.minecraft.core;

public interface HolderLookup {

    interface Provider {
    }
}
