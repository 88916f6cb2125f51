// Stand-in: obfuscated name for androidx.compose.ui.graphics.Outline.Rectangle (a rect).
package d0;

public final class E extends G_2 {
    public final c0.d_2 a;

    E(androidx.compose.ui.graphics.Outline.Rectangle o) {
        super(o);
        a = new c0.d_2(o.getRect());
    }
}
