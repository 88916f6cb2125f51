// Stand-in: obfuscated name for androidx.compose.ui.graphics.SolidColor.
package d0;

import androidx.compose.ui.graphics.SolidColor;

public class Q_2 extends o_2 {
    public final long a;

    public Q_2(long color) { a = color; }

    @Override public Object real() { return ui.Real.make(SolidColor.class, a, null); }
    @Override public boolean equals(Object o) { return o instanceof Q_2 s && s.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
