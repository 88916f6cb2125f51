// Stand-in: obfuscated name for androidx.compose.ui.graphics.Outline.Generic (a path).
package d0;

public final class D_2 extends G_2 {
    public final h_2 a;

    D_2(androidx.compose.ui.graphics.Outline.Generic o) {
        super(o);
        a = new h_2(o.getPath());
    }
}
