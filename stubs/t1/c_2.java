// Stand-in: obfuscated name for androidx.compose.ui.res.Resources_androidKt (c = resources).
package t1;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

public final class c_2 {
    public static Resources c(Composer composer) { return Resources_androidKt.resources(composer, 0); }
}
