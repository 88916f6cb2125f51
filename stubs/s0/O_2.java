// Stand-in: obfuscated name for androidx.compose.ui.layout.Placeable (d width, e height).
package s0;

import androidx.compose.ui.layout.Placeable;

public final class O_2 implements ui.Real.Held {
    private final Placeable p;
    public final int d;
    public final int e;

    public O_2(Placeable p) {
        this.p = p;
        d = p.getWidth();
        e = p.getHeight();
    }

    @Override public Object real() { return p; }
}
