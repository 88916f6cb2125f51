// Stand-in: obfuscated name for androidx.compose.ui.unit.Velocity (boxed: a = packed value).
package P0;

public final class o_2 implements ui.Real.Held {
    public final long a;

    public o_2(long packed) { a = packed; }

    @Override public Object real() { return ui.Real.call(androidx.compose.ui.unit.Velocity.class, "box-impl", a); }
}
