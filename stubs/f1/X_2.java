// Stand-in: obfuscated name for WindowInsetsControllerCompat.Impl30 (hands on to WindowInsetsControllerCompat).
package f1;

import android.view.Window;

public final class X_2 extends C1.w_2 {
    public X_2(Window window) { super(window); }
}
