// Stand-in: obfuscated name for androidx.collection.MutableLongObjectMap (hands on to it; mirrors the fields its inlined clear() touches).
package collection;

import androidx.collection.MutableLongObjectMap;

public class LongObjectMap {
    public final MutableLongObjectMap<Object> map = new MutableLongObjectMap<>();
    public long[] metadata, keys;
    public Object[] values;
    public int size, capacity, growthLimit;

    public LongObjectMap() {
        sync();
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void set(long key, Object value) {
        map._size = size;
        map.set(key, value);
        sync();
    }

    private void sync() {
        metadata = map.metadata;
        keys = map.keys;
        values = map.values;
        size = map._size;
        capacity = map._capacity;
    }
}
