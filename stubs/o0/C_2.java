// Stand-in: obfuscated name for the PointerInputScope of a pointerInput block (z its size, c density).
package o0;

import androidx.compose.ui.input.pointer.PointerInputScope;
import ui.Real;

public final class C_2 implements Real.Held {
    private final PointerInputScope s;
    public final long z;

    public C_2(PointerInputScope s) {
        this.s = s;
        z = (Long) Real.on(s, "getSize-YbymL2g");
    }

    @Override public Object real() { return s; }

    public float c() { return s.getDensity(); }
}
