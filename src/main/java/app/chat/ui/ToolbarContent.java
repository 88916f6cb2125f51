/*
 * Holds every argument of ThemeKt.Switch and re-invokes it with the given composer, passing
 * defaults as is and changed with bit 0 set through K.d_2.a0.
 */
package app.chat.ui;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.ThemeMode;

public final class ToolbarContent implements m3.e_2 {
    public final ThemeMode themeMode;
    public final ColorScheme colorScheme;
    public final FontChoice fontChoice;
    public final float scale;
    public final CornerStyle cornerStyle;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final S.a_2 content;
    public final int changed;
    public final int defaults;

    /**
     * Fields are stored without checks, and the two booleans keep their order in the call,
     * primaryFlag before secondaryFlag.
     */
    public ToolbarContent(ThemeMode themeMode, ColorScheme colorScheme, FontChoice fontChoice, float scale, CornerStyle cornerStyle, boolean primaryFlag, boolean secondaryFlag, S.a_2 content, int changed, int defaults) {
        this.themeMode = themeMode;
        this.colorScheme = colorScheme;
        this.fontChoice = fontChoice;
        this.scale = scale;
        this.cornerStyle = cornerStyle;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is only checked to be an Integer, then discarded; e.g. changed 2 reaches
     * a0 as 3.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ThemeKt.Switch(this.themeMode, this.colorScheme, this.fontChoice, this.scale, this.cornerStyle, this.primaryFlag, this.secondaryFlag, this.content, (K.p_2) obj, K.d_2.a0(this.changed | 1), this.defaults);
        return Z2.z_2.a;
    }
}
