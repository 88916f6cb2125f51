// Stand-in: obfuscated name for FocusInteropUtils_androidKt (J toAndroidFocusDirection, E requestInteropFocus).
package b0;

import androidx.compose.ui.focus.FocusInteropUtils_androidKt;

public final class d_2 {
    private d_2() {}

    public static Integer J(int direction) { return (Integer) ui.Real.call(FocusInteropUtils_androidKt.class, "toAndroidFocusDirection-3ESFkO8", direction); }

    public static boolean E(android.view.View view, Integer direction, android.graphics.Rect rect) { return FocusInteropUtils_androidKt.requestInteropFocus(view, direction, rect); }
}
