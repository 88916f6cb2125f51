// Stand-in: obfuscated name for androidx.activity.compose.ManagedActivityResultLauncher (wraps the real one; a = launch; B = rememberLauncherForActivityResult).
package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public class f_2 implements launcher.ResultLauncher {
    public final ActivityResultLauncher l;

    public f_2(ActivityResultLauncher l) { this.l = l; }

    public final void a(Object input) { l.launch(input); }

    /**
     * A new wrapper each call, unlike the library's launcher kept across recompositions.
     */
    public static ManagedActivityResultLauncher B(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return new ManagedActivityResultLauncher(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }
}
