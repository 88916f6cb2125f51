// Stand-in: the CoroutineScope of createCompositionCoroutineScope under an invented name: hands on to the real scope.
package effects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class LazyLayoutState implements coroutines.ComposeCoroutineScope, ui.Real.Held {
    public final CoroutineScope real;

    @Override
    public Object real() { return real; }

    public LazyLayoutState(CoroutineScope real) { this.real = real; }

    @Override
    public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
}
