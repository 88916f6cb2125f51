// Stand-in: obfuscated name for androidx.compose.ui.graphics.ColorFilter.
package d0;

public final class l_2 implements ui.Real.Held {
    private final androidx.compose.ui.graphics.ColorFilter f;

    public l_2(androidx.compose.ui.graphics.ColorFilter f) { this.f = f; }

    @Override public Object real() { return f; }
}
