// Stand-in: obfuscated name for androidx.compose.ui.layout.MeasureResult.
package s0;

public final class G_2 implements ui.Real.Held {
    private final androidx.compose.ui.layout.MeasureResult r;

    public G_2(androidx.compose.ui.layout.MeasureResult r) { this.r = r; }

    @Override public Object real() { return r; }
}
