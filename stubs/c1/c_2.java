// Stand-in: obfuscated name for androidx.core.provider.FontRequestWorker.TypefaceResult (package-private there; a = typeface, b = result code, -3 = FAIL_REASON_FONT_LOAD_ERROR).
package c1;

import android.graphics.Typeface;

public final class c_2 {
    public final Typeface a;
    public final int b;

    public c_2(int result) { this(null, result); }

    c_2(Typeface typeface, int result) {
        a = typeface;
        b = result;
    }
}
