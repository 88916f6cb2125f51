// Stand-in: obfuscated name for several merged material3 *Kt classes: a AlertDialog, b Button, c Card, e HorizontalDivider,
// f IconButton, h OutlinedButton, i TextButton, j CardDefaults.cardColors, k CardDefaults.cardElevation, l SwitchDefaults.colors,
// m/o/p MaterialTheme.colorScheme/shapes/typography.
package H;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import material.Fn;

public final class J0_2 {
    private J0_2() {}

    public static void a(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text,
            Object shape, long container, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            Composer c, int ch, int ch1, int def) {
        Fn.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismiss, confirm, modifier, dismiss, icon, title, text,
                shape, container, iconColor, titleColor, textColor, elevation, properties, c, ch, ch1, def);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object source, Object content, Composer c, int ch, int def) {
        Fn.call(ButtonKt.class, "Button", onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, c, ch, def);
    }

    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer c,
            int ch, int def) {
        Fn.call(CardKt.class, "Card", modifier, shape, colors, elevation, border, content, c, ch, def);
    }

    public static void e(Object modifier, float thickness, long color, Composer c, int ch, int def) {
        Fn.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, thickness, color, c, ch, def);
    }

    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object source, Object content, Composer c,
            int ch, int def) {
        Fn.call(IconButtonKt.class, "IconButton", onClick, modifier, enabled, colors, source, content, c, ch, def);
    }

    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object source, Object content, Composer c, int ch, int def) {
        Fn.call(ButtonKt.class, "OutlinedButton", onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, c, ch, def);
    }

    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object source, Object content, Composer c, int ch, int def) {
        Fn.call(ButtonKt.class, "TextButton", onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, c, ch, def);
    }

    /** CardDefaults.cardColors(containerColor, contentColor); bits of def as the real call's. */
    public static androidx.compose.material3.CardColors j(long container, long content, Composer c, int def) {
        // Disabled container and content colours cannot be given: they go in as 0L with their
        // default bits forced on, so the real cardColors always uses its own for them.
        return (androidx.compose.material3.CardColors) Fn.call(CardDefaults.class, "cardColors-ro_MJ88", container, content, 0L, 0L, c, 0,
                def | 12);
    }

    /** CardDefaults.cardElevation(defaultElevation) for a filled card (hovered 1, dragged 6). */
    public static CardElevation k(int def, int elevation) {
        // Unlike CardDefaults.cardElevation, def is ignored, so elevation is used even where a set
        // default bit would make the real call fall back to its default; the other five elevations
        // are fixed.
        return Fn.make(CardElevation.class, (float) elevation, 0f, 0f, 1f, 6f, 0f, null);
    }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder). */
    public static androidx.compose.material3.SwitchColors l(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, Composer c) {
        Object[] args = new Object[20];
        Arrays.fill(args, 0, 16, 16L);
        args[0] = checkedThumb;
        args[1] = checkedTrack;
        args[4] = uncheckedThumb;
        args[5] = uncheckedTrack;
        args[6] = uncheckedBorder;
        args[16] = c;
        args[17] = 0;
        args[18] = 0;
        args[19] = 0xFF8C;
        return (androidx.compose.material3.SwitchColors) Fn.call(SwitchDefaults.class, "colors-V1nXRL4", args);
    }

    public static Z_2 m(K.p_2 c) {
        return (Z_2) c.k(b0_2.a);
    }

    public static b2_2 o(K.p_2 c) {
        return (b2_2) c.k(c2_2.a);
    }

    public static b3_2 p(K.p_2 c) {
        return (b3_2) c.k(c3_2.a);
    }
}
