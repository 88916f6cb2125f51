// Stand-in: invented name for androidx.compose.ui.res.StringResources_androidKt (stringResource).
package res;

import androidx.compose.runtime.Composer;

public final class StringResources {
    public static String stringResource(int id, Composer composer) { return t1.i_2.c(id, composer); }
}
