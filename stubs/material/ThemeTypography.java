// Stand-in: invented name for androidx.compose.material3.Typography as some code reads it (titleStyle = titleMedium,
// messageStyle = bodyMedium, hintStyle = bodySmall, linkStyle = labelLarge).
package material;

public final class ThemeTypography {
    public final text.TextStyle titleStyle;
    public final text.TextStyle messageStyle;
    public final text.TextStyle hintStyle;
    public final text.TextStyle linkStyle;

    public ThemeTypography(H.b3_2 t) {
        titleStyle = t.h;
        messageStyle = t.k;
        hintStyle = t.l;
        linkStyle = t.m;
    }
}
