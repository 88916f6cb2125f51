// Stand-in: obfuscated name for androidx.compose.ui.semantics.SemanticsPropertyKey (a = setValue).
package B0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class w_2 implements ui.Real.Held {
    @SuppressWarnings("rawtypes")
    private final SemanticsPropertyKey k;

    @SuppressWarnings("rawtypes")
    public w_2(SemanticsPropertyKey k) { this.k = k; }

    @Override public Object real() { return k; }

    @SuppressWarnings("unchecked")
    public void a(SemanticsPropertyReceiver receiver, Object value) { receiver.set(k, ui.Real.of(value)); }
}
