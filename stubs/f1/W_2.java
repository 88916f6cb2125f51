// Stand-in: obfuscated name for WindowInsetsControllerCompat.Impl20 (hands on to WindowInsetsControllerCompat).
package f1;

import android.view.Window;

public final class W_2 extends C1.w_2 {
    public W_2(Window window) { super(window); }
}
