// Stand-in: invented name for androidx.core.view.WindowInsetsControllerCompat (light status/navigation bars; C1.w_2 holds the real one).
package insets;

import android.view.Window;

public abstract class InsetsController extends C1.w_2 {
    protected InsetsController(Window window) { super(window); }

    public void setLightStatusBars(boolean light) { C(light); }

    public void setLightNavigationBars(boolean light) { B(light); }
}
