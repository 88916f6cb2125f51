// Stand-in: invented name for the two steps of findViewTreeOnBackPressedDispatcherOwner: ownerKey = the parent view, dispatcherKey = the owner a view holds.
package backpress;

import android.view.View;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import kotlin.jvm.functions.Function1;

public final class ViewTreeKeys {
    public static final Function1<Object, Object> ownerKey = v -> ((View) v).getParent() instanceof View p ? p : null;

    public static final Function1<Object, Object> dispatcherKey = v -> {
        OnBackPressedDispatcherOwner o = ViewTreeOnBackPressedDispatcherOwner.get((View) v);
        return o == null ? null : new OnBackPressedOwner(o);
    };
}
