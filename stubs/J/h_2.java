// Stand-in: obfuscated name for androidx.compose.material3.tokens.FilterChipTokens (colour tokens as ColorSchemeKeyTokens ordinals).
package J;

import androidx.compose.material3.tokens.FilterChipTokens;

public final class h_2 {
    private static final FilterChipTokens T = FilterChipTokens.INSTANCE;
    public static final float d = T.getFlatDisabledSelectedContainerOpacity();
    public static final float k = T.getDisabledLeadingIconOpacity();
    public static final int l = T.getFlatDisabledSelectedContainerColor().ordinal();
    public static final int n = T.getFlatSelectedContainerColor().ordinal();
    public static final int q = T.getSelectedLabelTextColor().ordinal();
    public static final int r = T.getUnselectedLabelTextColor().ordinal();
    public static final int s = T.getDisabledLeadingIconColor().ordinal();
    public static final int t = T.getSelectedLeadingIconColor().ordinal();
    public static final int u = T.getUnselectedLeadingIconColor().ordinal();

    private h_2() {}
}
