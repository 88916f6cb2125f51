// Stand-in: invented name for the LaunchedEffect block of collectIsPressedAsState (hands on to it).
package interaction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ui.Real;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObserverEffect implements functions.BinaryFunction {
    private final Function2 real;

    public ObserverEffect(ObserverSource source, runtime.MutableState state, Continuation completion) {
        try {
            real = (Function2) Real.make(Class.forName("androidx.compose.foundation.interaction.PressInteractionKt$collectIsPressedAsState$1$1"),
                    Real.of(source), Real.of(state), completion);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) { return real.invoke(Real.of(scope), continuation); }
}
