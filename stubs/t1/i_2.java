// Stand-in: obfuscated name for androidx.compose.ui.res.StringResources_androidKt (c/d = stringResource).
package t1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class i_2 {
    public static String c(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    public static String d(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}
