// Stand-in: invented name for androidx.compose.material3.Typography as some code reads it (title = titleMedium, body = bodyMedium,
// caption = bodySmall, overline = labelSmall).
package theme;

public final class ThemeTypography {
    public final text.TextStyle title;
    public final text.TextStyle body;
    public final text.TextStyle caption;
    public final text.TextStyle overline;

    public ThemeTypography(H.b3_2 t) {
        title = t.h;
        body = t.k;
        caption = t.l;
        overline = t.o;
    }
}
