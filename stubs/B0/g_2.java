// Stand-in: obfuscated name for androidx.compose.ui.semantics.Role (boxed; a = value).
package B0;

public final class g_2 implements ui.Real.Held {
    public final int a;

    public g_2(int value) { a = value; }

    @Override public Object real() { return ui.Real.call(androidx.compose.ui.semantics.Role.class, "box-impl", a); }
    @Override public boolean equals(Object o) { return o instanceof g_2 r && r.a == a; }
    @Override public int hashCode() { return a; }
}
