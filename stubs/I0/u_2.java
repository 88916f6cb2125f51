// Stand-in: obfuscated name for androidx.compose.ui.text.font.FontStyle (a value: 0 Normal, 1 Italic).
package I0;

import androidx.compose.ui.text.font.FontStyle;
import material.Fn;

public final class u_2 implements ui.Real.Held {
    public final int a;

    public u_2(int a) {
        this.a = a;
    }

    @Override
    public Object real() {
        return Fn.box(FontStyle.class, a);
    }
}
