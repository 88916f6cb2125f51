// Stand-in: obfuscated name for androidx.compose.ui.graphics.Shadow(color, offset, blurRadius).
package d0;

public final class N_2 implements ui.Real.Held {
    private final Object s;

    public N_2(long color, long offset, float blurRadius) { s = ui.Real.make(androidx.compose.ui.graphics.Shadow.class, color, offset, blurRadius, null); }

    @Override public Object real() { return s; }
}
