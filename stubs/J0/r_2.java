// Stand-in: obfuscated name for androidx.compose.ui.text.input.OffsetMapping.Companion: a = Identity.
package J0;

import androidx.compose.ui.text.input.OffsetMapping;

public final class r_2 {
    public static final OffsetMapping a = OffsetMapping.Companion.getIdentity();

    private r_2() {}
}
