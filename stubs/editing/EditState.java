// Stand-in: invented name for androidx.compose.ui.text.input.TextFieldValue (annotatedString, selection; holds the real one).
package editing;

import androidx.compose.ui.text.input.TextFieldValue;

public final class EditState implements ui.Real.Held {
    private final TextFieldValue v;
    public final text.AnnotatedString annotatedString;
    public final long selection;

    public EditState(TextFieldValue v) {
        this.v = v;
        annotatedString = D0.f_2.of(v.getAnnotatedString());
        selection = (Long) ui.Real.on(v, "getSelection-d9O1mEE");
    }

    @Override public Object real() { return v; }
}
