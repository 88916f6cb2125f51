// Stand-in: obfuscated name for BasicTextFieldKt (a = BasicTextField(TextFieldValue, ...) with enabled, keyboardActions, singleLine, minLines and interactionSource defaulted).
package z;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ui.Real;

public final class j_2 {
    private j_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Object value, Function1 onValueChange, Modifier m, boolean enabled, boolean readOnly, Object style, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object transformation, Function1 onTextLayout, Object interactionSource,
            Object cursorBrush, Function3 decoration, Composer c, int changed, int changed1) {
        // A fixed default mask is always passed, so the library replaces whichever arguments it
        // marks with its own defaults, whatever values the caller gave here.
        BasicTextFieldKt.BasicTextField((TextFieldValue) Real.of(value), Real.fn(onValueChange), m, enabled, readOnly, (TextStyle) Real.of(style),
                (KeyboardOptions) Real.of(keyboardOptions), (KeyboardActions) Real.of(keyboardActions), singleLine, maxLines, minLines,
                (VisualTransformation) Real.of(transformation), Real.fn(onTextLayout), (MutableInteractionSource) Real.of(interactionSource),
                (Brush) Real.of(cursorBrush), Real.content(decoration), c, changed, changed1, 9608);
    }
}
