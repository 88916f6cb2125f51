// Stand-in: invented name for androidx.compose.ui.text.input.TextFieldValue (annotatedText, selection; holds the real one).
package input;

import androidx.compose.ui.text.input.TextFieldValue;

public final class EditState implements ui.Real.Held {
    private final TextFieldValue v;
    public final text.AnnotatedString annotatedText;
    public final long selection;

    public EditState(TextFieldValue v) {
        this.v = v;
        annotatedText = D0.f_2.of(v.getAnnotatedString());
        selection = (Long) ui.Real.on(v, "getSelection-d9O1mEE");
    }

    @Override public Object real() { return v; }
}
