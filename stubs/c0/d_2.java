// Stand-in: obfuscated name for androidx.compose.ui.geometry.Rect (a left, b top, c right, d bottom).
package c0;

import androidx.compose.ui.geometry.Rect;

public final class d_2 implements ui.Real.Held {
    public final float a, b, c, d;

    public d_2(float left, float top, float right, float bottom) { a = left; b = top; c = right; d = bottom; }

    public d_2(Rect r) { this(r.getLeft(), r.getTop(), r.getRight(), r.getBottom()); }

    @Override public Object real() { return new Rect(a, b, c, d); }
    @Override public boolean equals(Object o) { return o instanceof d_2 r && r.a == a && r.b == b && r.c == c && r.d == d; }
    @Override public int hashCode() { return java.util.Objects.hash(a, b, c, d); }
}
