// Stand-in: obfuscated name for androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition (g = shouldKeepOnScreen).
package d1;

import androidx.core.splashscreen.SplashScreen;

public interface d_2 extends SplashScreen.KeepOnScreenCondition {
    boolean g();

    @Override
    default boolean shouldKeepOnScreen() { return g(); }
}
