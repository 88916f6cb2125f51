// Stand-in: obfuscated name for androidx.core.provider.FontRequestWorker (a = getFontSync with style NORMAL; package-private there, so reached by reflection).
package c1;

import android.content.Context;
import ui.Real;

public final class d_2 {
    public static c_2 a(String cacheId, Context context, C2.w_2 request) throws ClassNotFoundException {
        Object r = Real.call(Class.forName("androidx.core.provider.FontRequestWorker"), "getFontSync", cacheId, context, Real.of(request), 0);
        return new c_2((android.graphics.Typeface) Real.get(r, "mTypeface"), (Integer) Real.get(r, "mResult"));
    }
}
