// Stand-in for Minecraft's DataProvider: writes its files when run.
package net.minecraft.data;

public interface DataProvider {
    void run();
}
