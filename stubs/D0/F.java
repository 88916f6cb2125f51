// Stand-in: obfuscated name for androidx.compose.ui.text.TextLayoutInput (a = text).
package D0;

import androidx.compose.ui.text.TextLayoutInput;

public final class F implements ui.Real.Held {
    public final f_2 a;
    private final TextLayoutInput real;

    public F(TextLayoutInput real) {
        this.real = real;
        a = f_2.of(real.getText());
    }

    @Override
    public Object real() {
        return real;
    }
}
