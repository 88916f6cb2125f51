// Stand-in: obfuscated name for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (b = maxLineSpan of the scope last seen; the code reads it statically).
package u;

public final class v_2 {
    public static int b;

    public v_2(androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope s) { b = s.getMaxLineSpan(); }
}
