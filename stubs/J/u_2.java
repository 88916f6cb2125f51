// Stand-in: obfuscated name for androidx.compose.material3.tokens.TopAppBarSmallTokens (colour tokens as ColorSchemeKeyTokens ordinals).
package J;

import androidx.compose.material3.tokens.TopAppBarSmallTokens;

public final class u_2 {
    private static final TopAppBarSmallTokens T = TopAppBarSmallTokens.INSTANCE;
    /**
     * This is a fixed 64 rather than a value read from the tokens like the other fields.
     */
    public static final float a = 64f;
    public static final int b = T.getHeadlineColor().ordinal();
    public static final int d = T.getLeadingIconColor().ordinal();
    public static final int e = T.getOnScrollContainerColor().ordinal();
    public static final int f = T.getTrailingIconColor().ordinal();

    private u_2() {}
}
