// Stand-in: kotlin.collections listOf and SetsKt plus/minus under another name (hands on to them).
package collections;

import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionOps {
    public static List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static Set plusElement(Set set, Object element) { return kotlin.collections.SetsKt.plus(set, element); }

    public static Set minusElement(Set set, Object element) { return kotlin.collections.SetsKt.minus(set, element); }
}
