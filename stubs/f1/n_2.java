// Stand-in: obfuscated name for SoftwareKeyboardControllerCompat.Impl30 (c = its view).
package f1;

import android.view.View;

public class n_2 {
    public View c;

    public n_2(View view) { c = view; }
}
