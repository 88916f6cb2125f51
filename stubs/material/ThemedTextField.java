// Stand-in: invented name for androidx.compose.material3.OutlinedTextFieldKt: field = OutlinedTextField(String, ...) (as H.D1_2.a).
package material;

import androidx.compose.runtime.Composer;

public final class ThemedTextField {
    private ThemedTextField() {}

    public static void field(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, D0.J_2 style,
            Object label, Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, Object supporting,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object source, Object shape, FieldColors colors, Composer c, int ch, int ch1, int ch2, int def) {
        H.D1_2.a(value, onValueChange, modifier, enabled, readOnly, style, label, placeholder, leading, trailing, prefix, suffix, supporting,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, source, shape, colors, c, ch,
                ch1, ch2, def);
    }
}
