// Stand-in: invented name for merged material3 pieces (as H.J0_2): button = OutlinedButton, textButton = TextButton,
// colors/shapes/typography = MaterialTheme.colorScheme/shapes/typography seen as material.ThemeColors/ThemeShapes/ThemeTypography.
package material;

import androidx.compose.runtime.Composer;

public final class ThemeComponents {
    private ThemeComponents() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object source, Object content, Composer c, int ch, int def) {
        H.J0_2.h(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, c, ch, def);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object source, Object content, Composer c, int ch, int def) {
        H.J0_2.i(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, c, ch, def);
    }

    public static ThemeColors colors(Composer c) {
        return (ThemeColors) K.W0_2.consume(c, LocalThemeColors.local);
    }

    public static ThemeShapes shapes(Composer c) {
        return (ThemeShapes) K.W0_2.consume(c, LocalThemeShapes.local);
    }

    public static ThemeTypography typography(Composer c) {
        return (ThemeTypography) K.W0_2.consume(c, LocalThemeTypography.local);
    }
}
