// Stand-in: invented name for androidx.compose.material3.ColorScheme as some code reads it (cardColor = surfaceVariant,
// errorColor = error, textColor = onSurfaceVariant).
package material;

public final class ThemeColors {
    public final long cardColor;
    public final long errorColor;
    public final long textColor;

    public ThemeColors(H.Z_2 s) {
        cardColor = s.r;
        errorColor = s.w;
        textColor = s.s;
    }
}
