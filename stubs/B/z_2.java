// Stand-in: obfuscated name for androidx.core.splashscreen.SplashScreen.Impl (j = install, l = setKeepOnScreenCondition).
package B;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

public class z_2 {
    public final Activity a;
    private SplashScreen s;

    public z_2(Activity activity) { a = activity; }

    public final void j() { s = SplashScreen.installSplashScreen(a); }

    /**
     * Call j() first: s is set only there, so this throws a NullPointerException before it.
     */
    public final void l(d1.d_2 condition) { s.setKeepOnScreenCondition(condition); }
}
