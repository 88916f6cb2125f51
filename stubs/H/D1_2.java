// Stand-in: obfuscated name for androidx.compose.material3.OutlinedTextFieldKt: a = OutlinedTextField(String, ...).
package H;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class D1_2 {
    private D1_2() {}

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, D0.J_2 style, Object label,
            Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, Object supporting, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object source, Object shape, material.FieldColors colors, Composer c, int ch, int ch1, int ch2, int def) {
        Fn.call(OutlinedTextFieldKt.class, "OutlinedTextField", value, onValueChange, modifier, enabled, readOnly, style, label, placeholder,
                leading, trailing, prefix, suffix, supporting, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, source, shape, colors, c, ch, ch1, ch2, def);
    }
}
