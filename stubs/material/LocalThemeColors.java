// Stand-in: invented name for androidx.compose.material3's LocalColorScheme, seen as material.ThemeColors.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class LocalThemeColors {
    public static final K.W0_2 local = new K.W0_2(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        protected Object view(Object v) {
            // Readers get a three-color ThemeColors, not the full ColorScheme.
            return new ThemeColors(H.Z_2.of((ColorScheme) v));
        }
    };

    private LocalThemeColors() {}
}
