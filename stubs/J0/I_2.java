// Stand-in: obfuscated name for androidx.compose.ui.text.input.VisualTransformation (f = filter on stand-ins).
package J0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public interface I_2 extends VisualTransformation {
    G_2 f(D0.f_2 text);

    @Override
    default TransformedText filter(AnnotatedString text) {
        return (TransformedText) f(D0.f_2.of(text)).real();
    }
}
