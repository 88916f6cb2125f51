// Stand-in: obfuscated name for androidx.compose.ui.graphics.Outline (D_2 Generic, F Rounded, E Rectangle).
package d0;

import androidx.compose.ui.graphics.Outline;

public abstract class G_2 implements ui.Real.Held {
    final Outline o;

    G_2(Outline o) { this.o = o; }

    @Override public Object real() { return o; }

    public static G_2 of(Outline o) {
        if (o instanceof Outline.Generic g) return new D_2(g);
        if (o instanceof Outline.Rounded r) return new F(r);
        return new E((Outline.Rectangle) o);
    }
}
