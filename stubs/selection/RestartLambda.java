// Stand-in: invented name for the restart lambda of LifecycleEventEffect (kind 4): calls the real LifecycleEventEffect again.
package selection;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onEvent;
    private final Lifecycle.Event event;
    private final LifecycleOwner owner;

    @SuppressWarnings("unchecked")
    public RestartLambda(int changed, int kind, kotlin.jvm.functions.Function0<?> onEvent, Lifecycle.Event event, LifecycleOwner owner) {
        this.changed = changed;
        this.onEvent = (kotlin.jvm.functions.Function0<kotlin.Unit>) onEvent;
        this.event = event;
        this.owner = owner;
    }

    @Override public Object invoke(Object composer, Object changedArg) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, (Composer) ui.Real.of(composer), K.d_2.a0(changed | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
