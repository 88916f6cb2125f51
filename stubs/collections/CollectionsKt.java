// Stand-in: kotlin.collections.CollectionsKt under another package (hands on to it).
package collections;

import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }

    public static List drop(Iterable items, int n) { return kotlin.collections.CollectionsKt.drop(items, n); }

    public static List emptyList() { return kotlin.collections.CollectionsKt.emptyList(); }

    public static List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    public static List plus(Collection items, Iterable elements) { return kotlin.collections.CollectionsKt.plus(items, elements); }

    public static List plus(Collection items, Object element) { return kotlin.collections.CollectionsKt.plus(items, element); }
}
