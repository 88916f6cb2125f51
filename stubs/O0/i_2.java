// Stand-in: obfuscated name for androidx.compose.ui.text.style.TextAlign (a value: 3 Center, 5 Start, ...).
package O0;

import androidx.compose.ui.text.style.TextAlign;
import material.Fn;

public final class i_2 implements ui.Real.Held {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }

    @Override
    public Object real() {
        return Fn.box(TextAlign.class, a);
    }
}
