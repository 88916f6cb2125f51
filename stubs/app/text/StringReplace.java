// Stand-in: invented name for kotlin.text.StringsKt (JVM) functions: startsWith, endsWith, replace.
package app.text;

import kotlin.text.StringsKt;

public final class StringReplace {
    private StringReplace() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
