// Stand-in: invented name for the merge of a LongSparseArray into a Store (putAll).
package app.cache;

public final class Merger {
    private Merger() {}

    public static void merge(Store store, android.util.LongSparseArray<?> from) {
        for (int i = 0; i < from.size(); i++) store.entries.put(from.keyAt(i), from.valueAt(i));
    }
}
