// Stand-in: obfuscated name for kotlin.text.StringsKt members (hands on to it); k takes its arguments swapped.
package v3;

import kotlin.text.StringsKt;

public final class t_2 {
    public static String f(char[] chars, int start, int end) { return StringsKt.concatToString(chars, start, end); }

    public static boolean g(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }

    /**
     * Fixes ignoreCase to true, where Kotlin's equals lets callers choose and defaults to false.
     */
    public static boolean h(String a, String b) { return StringsKt.equals(a, b, true); }

    public static String k(int n, CharSequence s) { return StringsKt.repeat(s, n); }

    public static String l(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    public static boolean n(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    public static Integer o(String s) { return StringsKt.toIntOrNull(s); }
}
