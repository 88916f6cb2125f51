// Stand-in: obfuscated name for androidx.compose.ui.text.TextLayoutResult (a = layout input; holds the real one).
package D0;

import androidx.compose.ui.text.TextLayoutResult;

public final class G_2 extends textlayout.TextLayout {
    public final F a;
    private final TextLayoutResult real;

    public G_2(TextLayoutResult real) {
        this.real = real;
        a = new F(real.getLayoutInput());
    }

    public c0.d_2 b(int offset) {
        return new c0.d_2(real.getBoundingBox(offset));
    }

    @Override
    public Object real() {
        return real;
    }
}
