// Stand-in: invented name for the LaunchedEffect block of PredictiveBackHandler that sets the callback's enabled state (a functions.BinaryFunction, as its caller casts it).
package backhandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BackHandlerEffect implements functions.BinaryFunction {
    private final BackCallbackState state;
    private final boolean enabled;

    public BackHandlerEffect(BackCallbackState state, boolean enabled, Continuation completion) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
