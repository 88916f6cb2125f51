// Stand-in: invented name for androidx.compose.ui.res.StringResources_androidKt (stringResource).
package resources;

import androidx.compose.runtime.Composer;

public final class ResourceLoader {
    public static String stringResource(int id, Composer composer) { return t1.i_2.c(id, composer); }
}
