/*
 * Applies one colour to the status and navigation bars of the window that owns a view. It sets
 * both bars to light appearance unless isDark is true. It does nothing when the view's context is
 * not itself an Activity or the activity has no window.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import insets.InsetsController;
import insets.LegacyInsetsController;
import insets.ModernInsetsController;
import insets.ViewInsetsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStyleObserver implements Function0 {
    public final View view;
    public final int color;
    public final boolean isDark;

    public ViewStyleObserver(View view, int color, boolean isDark) {
        this.view = view;
        this.color = color;
        this.isDark = isDark;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity;
        View view = this.view;
        Context context = view.getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setStatusBarColor(this.color);
                window.setNavigationBarColor(this.color);
                if (Build.VERSION.SDK_INT >= 30) {
                    new ViewInsetsHolder(view).view = view;
                }
                // From API level 30 the ModernInsetsController is used, below it the
                // LegacyInsetsController; both receive the same light-bar flag.
                InsetsController closeables = Build.VERSION.SDK_INT >= 30 ? new ModernInsetsController(window) : new LegacyInsetsController(window);
                // A dark theme gives false here, so isDark true requests non-light bars.
                boolean lightBars = !this.isDark;
                closeables.setLightStatusBars(lightBars);
                closeables.setLightNavigationBars(lightBars);
            }
        }
        return Unit.INSTANCE;
    }
}
