/*
 * A LinkedHashMap from String keys to float[] values, capped at 500 entries. The lookup and
 * removal overrides check key and value types first, so a wrong-typed key gives null, false or the
 * supplied default without touching the map. When built in access order, as CacheHolder does, each
 * get refreshes the entry's recency.
 */
package app.chat2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatArrayLruCache extends LinkedHashMap {
    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (float[]) super.remove((String) obj);
        }
        // A non-String key removes nothing and returns null.
        return null;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        // Both the key and the value must have the expected types, or nothing is removed.
        if (!(obj2 instanceof float[])) {
            return false;
        }
        return super.remove((String) obj, (float[]) obj2);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof float[]) {
            return super.containsValue((float[]) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (float[]) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof String) {
            // With a String key the default is cast to float[], so it must be a float[] or null.
            // Any other key returns the default unchanged.
            return (float[]) super.getOrDefault((String) obj, (float[]) obj2);
        }
        return obj2;
    }

    // Caps the cache at 500 entries, dropping the least recently used one.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        n3.j_2.e(entry, "eldest");
        // Runs after each insertion, so the map briefly holds 501 entries before the eldest is
        // dropped.
        return super.size() > 500;
    }

    /**
     * The third argument selects access order (true) or insertion order (false) for eviction.
     */
    public FloatArrayLruCache(int i, float f, boolean z) {
        super(i, f, z);
    }
}
