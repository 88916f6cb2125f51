// Stand-in: invented name for androidx.compose.ui.res.StringResources_androidKt (c/d = stringResource).
package t1;

import androidx.compose.runtime.Composer;

public final class StringResources_androidKt {
    public static String c(int id, Composer composer) { return i_2.c(id, composer); }

    public static String d(int id, Object[] args, Composer composer) { return i_2.d(id, args, composer); }
}
