// Stand-in: invented name for kotlin.text.StringsKt (JVM) functions: startsWith, endsWith, regionMatches, equals(ignoreCase), replace.
package text;

import kotlin.text.StringsKt;

public final class StringReplace {
    private StringReplace() {}

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** startsWith(prefix, startIndex, ignoreCase). */
    public static boolean regionMatches(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
