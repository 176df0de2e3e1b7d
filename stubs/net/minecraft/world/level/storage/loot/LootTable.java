// Stand-in for Minecraft's LootTable: the mod's tables have no pools.
package net.minecraft.world.level.storage.loot;

public final class LootTable {

    public static Builder lootTable() { return new Builder(); }

    public static final class Builder {
    }
}
