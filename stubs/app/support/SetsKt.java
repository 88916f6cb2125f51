// Stand-in: kotlin.collections.SetsKt under another package (hands on to it).
package app.support;

public final class SetsKt {
    public static java.util.Set setOf(Object... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}
