// Stand-in: invented name for androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt (ContextMenuPopup, ContextMenuItem; hands on to them).
package contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import ui.Real;

public final class ContextMenuUi {
    private ContextMenuUi() {}

    static ContextMenuColors colors(Object c) {
        return (ContextMenuColors) Real.make(ContextMenuColors.class, Real.get(c, "backgroundColor"), Real.get(c, "textColor"), Real.get(c, "iconColor"), Real.get(c, "disabledTextColor"), Real.get(c, "disabledIconColor"), null);
    }

    @SuppressWarnings("unchecked")
    public static void contextMenuPopup(S0.w_2 position, m3.a_2 onDismiss, W.q modifier, Object colors, B.v_2 content, K.p_2 composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuPopup(S0.w_2.real(position), onDismiss, modifier, colors(colors), content, composer.real, changed, 0);
    }

    @SuppressWarnings("unchecked")
    public static void contextMenuItem(String label, boolean enabled, Object colors, W.q modifier, m3.f_2 leadingIcon, m3.a_2 onClick, K.p_2 composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuItem(label, enabled, colors(colors), modifier, Real.content(leadingIcon), onClick, composer.real, changed, 0);
    }
}
