// Stand-in: obfuscated name for androidx.core.splashscreen.SplashScreen.Impl31 (the library picks the impl itself).
package d1;

import android.app.Activity;

public final class c_2 extends B.z_2 {
    public c_2(Activity activity) { super(activity); }
}
