// Stand-in: obfuscated name for kotlin.collections.CollectionsKt members (hands on to it); R8 reordered some arguments.
package a3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class n_2 {
    public static boolean e0(Iterable items, Object element) { return CollectionsKt.contains(items, element); }

    public static List f0(Iterable items) { return CollectionsKt.distinct(items); }

    public static List g0(int n, Iterable items) { return CollectionsKt.drop(items, n); }

    public static Object j0(List items) { return CollectionsKt.firstOrNull(items); }

    public static Object k0(int index, List items) { return CollectionsKt.getOrNull(items, index); }

    // Limit and truncation are fixed at the library defaults of no limit and three dots, and
    // callers here cannot change them.
    public static String n0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object p0(List items) { return CollectionsKt.lastOrNull(items); }

    public static ArrayList r0(Collection items, Iterable elements) { return (ArrayList) CollectionsKt.plus(items, elements); }

    public static List s0(Collection items, Object element) { return CollectionsKt.plus(items, element); }

    public static Object t0(List items) { return CollectionsKt.single(items); }

    public static List u0(Iterable items) { return CollectionsKt.sorted(items); }

    public static List w0(Iterable items, int n) { return CollectionsKt.take(items, n); }

    public static List z0(Iterable items) { return CollectionsKt.toList(items); }

    public static java.util.ArrayList A0(Collection items) { return (java.util.ArrayList) CollectionsKt.toMutableList(items); }

    public static java.util.Set C0(Iterable items) { return CollectionsKt.toMutableSet(items); }

    public static java.util.Set D0(Iterable items) { return CollectionsKt.toSet(items); }
}
