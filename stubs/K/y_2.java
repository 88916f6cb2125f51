// Stand-in: obfuscated name for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (d = coroutineScope).
package K;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public class y_2 implements RememberObserver {
    public final CoroutineScope d;
    private final CompositionScopedCoroutineScopeCanceller real;

    public y_2(CoroutineScope scope) {
        d = scope;
        // Remember callbacks go to this canceller, which runs over the same scope as d.
        real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
