// Stand-in: invented name for Compose's content-capture/translation view store (a LongSparseArray of entries).
package app.cache;

public final class Store {
    public final android.util.LongSparseArray<Object> entries = new android.util.LongSparseArray<>();
}
