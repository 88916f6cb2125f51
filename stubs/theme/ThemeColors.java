// Stand-in: invented name for androidx.compose.material3.ColorScheme as some code reads it (primary, secondary, mutedText and secondaryText = onSurfaceVariant, primaryText = onSurface).
package theme;

public final class ThemeColors {
    public final long primary;
    public final long secondary;
    public final long mutedText;
    public final long primaryText;
    public final long secondaryText;

    public ThemeColors(H.Z_2 s) {
        primary = s.a;
        secondary = s.f;
        mutedText = s.s;
        primaryText = s.q;
        secondaryText = s.s;
    }
}
