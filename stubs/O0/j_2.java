// Stand-in: obfuscated name for androidx.compose.ui.text.style.TextDecoration (c Underline).
package O0;

import androidx.compose.ui.text.style.TextDecoration;

public final class j_2 implements ui.Real.Held {
    public static final j_2 c = new j_2(TextDecoration.Companion.getUnderline());
    public final TextDecoration d;

    public j_2(TextDecoration d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }
}
