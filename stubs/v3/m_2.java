// Stand-in: obfuscated name for kotlin.text.StringsKt members (hands on to it); N takes its arguments swapped.
package v3;

import kotlin.text.StringsKt;

public final class m_2 {
    public static CharSequence E(CharSequence s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    public static String E(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    public static CharSequence F(CharSequence s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    public static String F(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    public static CharSequence G(CharSequence s, int start, int end, CharSequence replacement) { return StringsKt.replaceRange(s, start, end, replacement); }

    public static void H(int limit) { StringsKt.requireNonNegativeLimit(limit); }

    public static String J(String s, char delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    public static String K(String s, String delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    public static String L(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    public static String M(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    public static String N(int n, String s) { return StringsKt.take(s, n); }

    public static CharSequence O(CharSequence s) { return StringsKt.trim(s); }

    public static CharSequence Q(CharSequence s) { return StringsKt.trimEnd(s); }

    public static String R(String s, char... chars) { return StringsKt.trimEnd(s, chars); }

    public static boolean p(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    public static boolean q(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    public static boolean q(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }

    public static boolean s(CharSequence s, CharSequence suffix) { return StringsKt.endsWith(s, suffix, false); }

    public static int v(CharSequence s, char c, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase); }

    public static int w(CharSequence s, String other, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase); }

    public static boolean y(CharSequence s) { return StringsKt.isBlank(s); }
}
