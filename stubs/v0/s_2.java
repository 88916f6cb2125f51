// Stand-in: obfuscated name for androidx.compose.ui.platform.AndroidComposeView as its lambdas read it (s0_3 endApplyChangesListeners, w focused rect); the app builds none of them.
package v0;

import android.content.Context;

public abstract class s_2 extends android.view.ViewGroup {
    public M.d_2 s0_3;

    public s_2(Context context) {
        super(context);
    }

    public abstract c0.d_2 w();

    /** Its layout-direction setter, as a view's. */
    public static void h(s_2 view, P0.k_2 direction) {
        view.setLayoutDirection(direction == P0.k_2.Rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }
}
