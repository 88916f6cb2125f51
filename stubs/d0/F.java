// Stand-in: obfuscated name for androidx.compose.ui.graphics.Outline.Rounded (a round rect).
package d0;

public final class F extends G_2 {
    public final c0.e_2 a;

    F(androidx.compose.ui.graphics.Outline.Rounded o) {
        super(o);
        a = new c0.e_2(o.getRoundRect());
    }
}
