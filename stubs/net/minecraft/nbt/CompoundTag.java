// Stand-in for Minecraft's CompoundTag: named string and float values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void putString(String key, String value) { tags.put(key, value); }
    public void putFloat(String key, float value) { tags.put(key, value); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
    /**
     * Only a stored float is read here; the game converts any numeric tag.
     */
    public float getFloat(String key) { return tags.get(key) instanceof Float value ? value : 0f; }
}
