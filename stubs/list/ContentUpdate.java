// Stand-in: invented name for the restart lambda of the code's LazyList copy (calls it again).
package list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdate implements Function2<Object, Object, Object> {
    private final Object[] args;
    private final int changed;

    public ContentUpdate(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object flingBehavior,
            boolean userScrollEnabled, int beyondBoundsItemCount, Object horizontalAlignment, Object verticalArrangement,
            Object verticalAlignment, Object horizontalArrangement, Object content, int changed, int changed1) {
        args = new Object[] {modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, null, 0, changed1};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Object[] call = args.clone();
        call[12] = composer;
        call[13] = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        call[14] = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((Integer) args[14]);
        // Looks up lazyListContent by class name on every restart and throws IllegalStateException
        // if that class cannot be loaded, where a direct call could not fail this way.
        try {
            ui.Real.call(Class.forName("app.util.CoreUtilsKt"), "lazyListContent", call);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
