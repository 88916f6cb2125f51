// Stand-in: invented name for activity-compose LocalOnBackPressedDispatcherOwner (the real local; values seen as backpress.OnBackPressedOwner).
package backhandler;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class BackHandlerDefaults {
    public static final Local LOCAL_BACK_OWNER = new Local((ProvidableCompositionLocal) ui.Real.field(LocalOnBackPressedDispatcherOwner.class, "LocalOnBackPressedDispatcherOwner"));

    public static final class Local extends K.W0_2 implements runtime.CompositionLocal {
        Local(ProvidableCompositionLocal real) { super(real); }

        @Override protected Object view(Object v) { return v == null ? null : backpress.OnBackPressedOwner.of(v); }

        @Override protected Object unview(Object v) { return ui.Real.of(v); }
    }
}
