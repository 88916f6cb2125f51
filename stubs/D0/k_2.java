// Stand-in: obfuscated name for androidx.compose.ui.text.LinkAnnotation.Url(url, styles).
package D0;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

public final class k_2 extends l_2 {
    public k_2(String url, H_2 styles) {
        super(new LinkAnnotation.Url(url, styles == null ? null : (TextLinkStyles) styles.real(), null));
    }
}
