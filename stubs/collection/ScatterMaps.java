// Stand-in: obfuscated name for androidx.collection.ScatterMapKt (hands on to it).
package collection;

public final class ScatterMaps {
    public static final long[] EMPTY_GROUP = androidx.collection.ScatterMapKt.EmptyGroup;

    public static int loadedCapacity(int capacity) {
        return androidx.collection.ScatterMapKt.loadedCapacity(capacity);
    }
}
