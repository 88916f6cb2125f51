// Stand-in: obfuscated name for androidx.compose.ui.focus.FocusRequester (b = requestFocus).
package b0;

import androidx.compose.ui.focus.FocusRequester;

public final class o_2 implements ui.Real.Held {
    private final FocusRequester r = new FocusRequester();

    @Override public Object real() { return r; }

    public void b() { r.requestFocus(); }
}
