// Stand-in: obfuscated name for androidx.compose.ui.text.LinkAnnotation.Clickable(tag, styles, listener).
package D0;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.TextLinkStyles;

public final class j_2 extends l_2 {
    public j_2(String tag, H_2 styles, LinkInteractionListener listener) {
        super(new LinkAnnotation.Clickable(tag, styles == null ? null : (TextLinkStyles) styles.real(), listener));
    }
}
