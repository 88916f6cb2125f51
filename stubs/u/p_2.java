// Stand-in: obfuscated name for LazyGridIntervalContent's default content type (g: every item has type null).
package u;

public final class p_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> g = i -> null;

    private p_2() {}
}
