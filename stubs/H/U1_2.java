// Stand-in: obfuscated name for androidx.compose.material3.ScaffoldKt: a = Scaffold.
package H;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class U1_2 {
    private U1_2() {}

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long container,
            long content, Object insets, Object body, Composer c, int ch, int def) {
        Fn.call(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, container, content, insets,
                body, c, ch, def);
    }
}
