// Stand-in: invented name for androidx.compose.ui.text.AnnotatedString (the supertype of D0.f_2: text, annotations).
package text;

import java.util.List;

public abstract class AnnotatedString implements ui.Real.Held {
    public final String text;
    public final List<?> annotations;

    protected AnnotatedString(String text, List<?> annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
