// Stand-in: invented name for the restart lambda of the code's back handler composable (calls it again).
package backhandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackHandlerUpdate implements Function2<Object, Object, Object> {
    private final boolean enabled;
    private final Object onBack;
    private final int changed;

    public BackHandlerUpdate(boolean enabled, Object onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        try {
            ui.Real.call(Class.forName("app.common.AppHelpers"), "backHandler", enabled, onBack, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
