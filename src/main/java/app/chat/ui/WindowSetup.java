package app.chat.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import m3.Function0;
import Z2.Unit;

/**
 * Adjusts the window of the dialog hosting [view]. It removes the dimming behind it and, when
 * [fillWindow] is set, makes it fill the screen and resize for the soft keyboard. It also turns
 * off light status and navigation bar icons.
 */
public final class WindowSetup implements Function0, m3.a_2 {
    public final View view;
    public final boolean fillWindow;
    public WindowSetup(View view, boolean fillWindow) { this.view = view; this.fillWindow = fillWindow; }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override public Object invoke() {
        // The dialog window is reached only through the view's direct parent; if that parent is
        // not an S0.r_2, or it has no window, nothing is changed.
        androidx.compose.ui.window.DialogWindowProvider host = null; {
            ViewParent parent = view.getParent();
            if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) host = (androidx.compose.ui.window.DialogWindowProvider) parent;
        }
        if (host == null) return Unit.a;
        Window window = host.getWindow();
        if (window == null) return Unit.a;

        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        if (fillWindow) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // setLayout runs only when a dimension is not already MATCH_PARENT, so a window that
            // already fills the screen is left as is.
            if (attrs.width != android.view.ViewGroup.LayoutParams.MATCH_PARENT ||
                attrs.height != android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
                window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // The resize mode is set on every call, even when the layout was already full size.
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            new f1.n_2(view).c = view;
        }
        // API 30+ uses the platform insets controller, older versions the compat one.
        C1.w_2 controller;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            controller = new f1.X_2(window);
        } else {
            controller = new f1.W_2(window);
        }
        controller.C(false);
        controller.B(false);
        return Unit.a;
    }
}
