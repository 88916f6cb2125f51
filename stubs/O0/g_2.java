// Stand-in: obfuscated name for androidx.compose.ui.text.style.LineHeightStyle(alignment, trim).
package O0;

import androidx.compose.ui.text.style.LineHeightStyle;
import material.Fn;

public final class g_2 implements ui.Real.Held {
    public final LineHeightStyle s;

    public g_2(int trim, float alignment) {
        s = Fn.make(LineHeightStyle.class, alignment, trim, null);
    }

    @Override
    public Object real() {
        return s;
    }
}
