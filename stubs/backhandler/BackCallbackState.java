// Stand-in: invented name for activity-compose's PredictiveBackHandlerCallback (lazyState = the composition scope, onBack = the suspend handler); a back press runs onBack in that scope.
package backhandler;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class BackCallbackState extends OnBackPressedCallback {
    public Object lazyState;
    public Object onBack;

    public BackCallbackState(boolean enabled) { super(enabled); }

    @Override
    public void handleOnBackPressed() {
        Function2 handler = (Function2) onBack;
        BuildersKt.launch((CoroutineScope) lazyState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> handler.invoke(FlowKt.emptyFlow(), cont));
    }
}
