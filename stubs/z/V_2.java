// Stand-in: obfuscated name for androidx.compose.foundation.text.KeyboardOptions(capitalization, keyboardType) with a default mask.
package z;

import androidx.compose.foundation.text.KeyboardOptions;

public final class V_2 implements ui.Real.Held {
    private final KeyboardOptions o;

    public V_2(int capitalization, int keyboardType, int mask) {
        o = (KeyboardOptions) ui.Real.make(KeyboardOptions.class, capitalization, null, keyboardType, 0, null, null, null, mask, null);
    }

    @Override public Object real() { return o; }
}
