// Stand-in: obfuscated name for kotlin.collections.CollectionsKt members (hands on to it).
package a3;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    public static int S(List items) { return CollectionsKt.getLastIndex(items); }

    public static List T(Object... elements) { return CollectionsKt.listOf(elements); }

    public static ArrayList U(Object... elements) { return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList()); }

    public static void Y() { CollectionsKt.throwIndexOverflow(); }
}
