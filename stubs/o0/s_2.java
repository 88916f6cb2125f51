// Stand-in: obfuscated name for androidx.compose.ui.input.pointer.PointerInputChange (c position, a() consume).
package o0;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class s_2 implements ui.Real.Held {
    private final PointerInputChange p;
    public final long c;

    public s_2(PointerInputChange p) {
        this.p = p;
        c = (Long) ui.Real.on(p, "getPosition-F1C5BW0");
    }

    @Override public Object real() { return p; }

    public void a() { p.consume(); }
}
