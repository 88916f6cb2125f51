// Stand-in: kotlin.collections listOf / ArraysKt.toList under another name (hands on to them).
package app.support;

import java.util.List;

public final class CollectionUtils2 {
    public static List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    public static List toList(Object[] elements) { return kotlin.collections.ArraysKt.toList(elements); }
}
