// Stand-in: kotlin.collections.CollectionsKt members under another name (hands on to it); getOrNull takes its arguments swapped.
package app.support;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    public static Object getOrNull(int index, List items) { return a3.n_2.k0(index, items); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return a3.n_2.n0(items, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection items, Iterable elements) { return kotlin.collections.CollectionsKt.plus(items, elements); }

    public static List snapshot(Collection items) { return kotlin.collections.CollectionsKt.toList(items); }

    public static List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }

    public static Set toMutableSet(Collection items) { return kotlin.collections.CollectionsKt.toMutableSet(items); }

    public static Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
}
