// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault under another name (hands on to it).
package app.support;

public final class CollectionUtils3 {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }

    public static int sizeOrDefault(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
}
