// Stand-in: kotlin.collections.CollectionsKt.listOf under another name (hands on to it).
package collections;

public final class Lists {
    public static java.util.List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
