package app.chat.ui;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.ThemeMode;

/** Restart block of ThemeKt.Switch: calls it again with the captured arguments. */
public final class SwitchRestart implements m3.e_2 {
    public final ThemeMode themeMode;
    public final ColorScheme colorScheme;
    public final FontChoice fontChoice;
    public final float textScale;
    public final CornerStyle cornerStyle;
    public final boolean colored;
    public final boolean glass;
    public final S.a_2 content;
    public final int changed;
    public final int defaults;

    public SwitchRestart(ThemeMode themeMode, ColorScheme colorScheme, FontChoice fontChoice, float textScale, CornerStyle cornerStyle,
            boolean colored, boolean glass, S.a_2 content, int changed, int defaults) {
        this.themeMode = themeMode;
        this.colorScheme = colorScheme;
        this.fontChoice = fontChoice;
        this.textScale = textScale;
        this.cornerStyle = cornerStyle;
        this.colored = colored;
        this.glass = glass;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        ThemeKt.Switch(themeMode, colorScheme, fontChoice, textScale, cornerStyle, colored, glass, content, (K.p_2) composer,
                K.d_2.a0(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
