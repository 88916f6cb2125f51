// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault under another name (hands on to it).
package collections;

public final class Iterables {
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
