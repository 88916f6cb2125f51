// Stand-in: kotlin.collections.CollectionsKt under another package (hands on to it).
package app.support;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsKt {
    public static List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    public static List plus(Collection items, Iterable elements) { return kotlin.collections.CollectionsKt.plus(items, elements); }

    public static List sortedWith(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }

    public static List take(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }
}
