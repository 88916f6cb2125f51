// Stand-in: invented name for androidx.compose.material3.ColorScheme as some code reads it (primary, secondary, mutedText = onSurfaceVariant).
package theme;

public final class ThemeColors {
    public final long primary;
    public final long secondary;
    public final long mutedText;

    public ThemeColors(H.Z_2 s) {
        primary = s.a;
        secondary = s.f;
        mutedText = s.s;
    }
}
