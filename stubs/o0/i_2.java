// Stand-in: obfuscated name for androidx.compose.ui.input.pointer.PointerEvent (holds the real one).
package o0;

public final class i_2 implements ui.Real.Held {
    public final androidx.compose.ui.input.pointer.PointerEvent real;

    public i_2(androidx.compose.ui.input.pointer.PointerEvent real) { this.real = real; }

    @Override public Object real() { return real; }
}
