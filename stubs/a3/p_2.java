// Stand-in: obfuscated name for kotlin.collections.CollectionsKt.collectionSizeOrDefault (hands on to it).
package a3;

public class p_2 {
    public static int Z(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
