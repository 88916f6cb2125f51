// Stand-in: invented name for androidx.compose.material3's LocalTypography, seen as material.ThemeTypography.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class LocalThemeTypography {
    public static final K.W0_2 local = new K.W0_2(TypographyKt.getLocalTypography()) {
        @Override
        protected Object view(Object v) {
            // Readers get a four-style ThemeTypography, not the full Typography.
            return new ThemeTypography(H.b3_2.of((Typography) v));
        }
    };

    private LocalThemeTypography() {}
}
