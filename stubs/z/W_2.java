// Stand-in: obfuscated name for androidx.compose.foundation.text.LegacyTextFieldState (t = onValueChange; holds the real one).
package z;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class W_2 implements ui.Real.Held {
    private final LegacyTextFieldState s;
    public final m3.c_2 t;

    public W_2(LegacyTextFieldState s) {
        this.s = s;
        this.t = v -> s.getOnValueChange().invoke((TextFieldValue) ui.Real.of(v));
    }

    @Override public Object real() { return s; }
}
