package net.minecraft.util.registry;

import java.util.IdentityHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.12.2's RegistryNamespaced: it keeps the name each object was registered under. */
public class RegistryNamespaced<K, V> {
    private final Map<V, K> names = new IdentityHashMap<V, K>();

    public void func_82595_a(K key, V value) {
        names.put(value, key);
    }

    /** Returns the name the object was registered under, or null for one never registered. */
    public K func_177774_c(V value) {
        return names.get(value);
    }
}
