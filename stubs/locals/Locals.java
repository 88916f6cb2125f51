// Stand-in: composition locals under an invented name (LOCAL_LIFECYCLE_OWNER = LocalLifecycleOwner).
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> LOCAL_LIFECYCLE_OWNER =
            androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private Locals() {}
}
