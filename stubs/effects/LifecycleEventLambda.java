// Stand-in: R8-merged DisposableEffect bodies of the library: kind 8 = LifecycleEventEffect (owner, event, current onEvent), kind 6 = BackHandler (dispatcher, owner, callback).
package effects;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class LifecycleEventLambda implements functions.BoolCallback {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public LifecycleEventLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        if (kind == 6) {
            OnBackPressedCallback callback = (OnBackPressedCallback) third;
            ((OnBackPressedDispatcher) first).addCallback((LifecycleOwner) second, callback);
            return (K.H_2) callback::remove;
        }
        Lifecycle lifecycle = ((LifecycleOwner) first).getLifecycle();
        LifecycleEventObserver observer = (owner, event) -> {
            if (event == second) ((Function0<?>) ((State<?>) third).getValue()).invoke();
        };
        lifecycle.addObserver(observer);
        return (K.H_2) () -> lifecycle.removeObserver(observer);
    }
}
