// Stand-in: obfuscated name for androidx.compose.foundation.lazy.grid.GridItemSpan(span).
package u;

public final class b_2 implements ui.Real.Held {
    private final long s;

    public b_2(int span) { s = androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(span); }

    @Override public Object real() { return ui.Real.call(androidx.compose.foundation.lazy.grid.GridItemSpan.class, "box-impl", s); }
}
