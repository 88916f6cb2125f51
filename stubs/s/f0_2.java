// Stand-in: obfuscated name for PaddingValues(start, top, end, bottom); stubs hand on the real PaddingValues.
package s;

import ui.Real;

public final class f0_2 implements Real.Held {
    private final androidx.compose.foundation.layout.PaddingValues a;

    public f0_2(float start, float top, float end, float bottom) {
        a = (androidx.compose.foundation.layout.PaddingValues) Real.call(androidx.compose.foundation.layout.PaddingKt.class, "PaddingValues-a9UjIt4", start, top, end, bottom);
    }

    public f0_2(androidx.compose.foundation.layout.PaddingValues a) { this.a = a; }

    @Override public Object real() { return a; }
    @Override public boolean equals(Object o) { return a.equals(Real.of(o)); }
    @Override public int hashCode() { return a.hashCode(); }
}
