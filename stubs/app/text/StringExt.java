// Stand-in: invented name for kotlin.text.StringsKt (isBlank, trim).
package app.text;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
