// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.ImageVector.
package i0;

import androidx.compose.ui.graphics.vector.ImageVector;

public class f_2 implements ui.Real.Held {
    public final ImageVector v;

    public f_2(ImageVector v) { this.v = v; }

    @Override public Object real() { return v; }
    @Override public boolean equals(Object o) { return o instanceof f_2 f && f.v.equals(v); }
    @Override public int hashCode() { return v.hashCode(); }
}
