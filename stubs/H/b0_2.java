// Stand-in: obfuscated name for androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (the code sees H.Z_2), c = fromToken.
package H;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class b0_2 {
    public static final K.W0_2 a = new K.W0_2(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        protected Object view(Object v) {
            return Z_2.of((ColorScheme) v);
        }

        @Override
        protected Object unview(Object v) {
            return ui.Real.of(v);
        }
    };

    private b0_2() {}

    /**
     * Takes the token's ordinal, where fromToken takes the ColorSchemeKeyTokens constant itself.
     */
    public static long c(Z_2 scheme, int token) {
        return ColorSchemeKt.fromToken((ColorScheme) scheme.real(), ColorSchemeKeyTokens.values()[token]);
    }
}
