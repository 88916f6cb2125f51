// Stand-in: invented name for androidx.compose.ui.res.StringResources_androidKt (get = stringResource).
package resources;

import androidx.compose.runtime.Composer;

public final class StringResources {
    public static String get(int id, Composer composer) { return t1.i_2.c(id, composer); }
}
