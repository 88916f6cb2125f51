// Stand-in: obfuscated name for androidx.compose.ui.text.AnnotatedStringKt: c = intersect.
package D0;

import androidx.compose.ui.text.AnnotatedStringKt;

public final class g_2 {
    private g_2() {}

    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
