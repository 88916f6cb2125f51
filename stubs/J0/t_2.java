// Stand-in: obfuscated name for androidx.compose.ui.text.input.PasswordVisualTransformation (default bullet).
package J0;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

public final class t_2 implements ui.Real.Held {
    private final PasswordVisualTransformation p = new PasswordVisualTransformation();

    @Override
    public Object real() {
        return p;
    }
}
