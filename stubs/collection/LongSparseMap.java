// Stand-in: obfuscated name for androidx.collection.LongSparseArray.
package collection;

public class LongSparseMap extends androidx.collection.LongSparseArray<Object> {
}
