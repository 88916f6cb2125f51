// Stand-in: invented name for androidx.activity.compose.ActivityResultRegistryKt (B = rememberLauncherForActivityResult).
package a;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    public static d.ManagedActivityResultLauncher B(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return d.f_2.B(contract, onResult, composer, changed);
    }
}
