// Stand-in: invented name for kotlin.text.StringsKt functions (and the R8 hash-fold outline mixHash).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    /**
     * Unlike Kotlin's indexOf$default, the mask is ignored here, so start and ignoreCase always
     * apply as passed.
     */
    public static int indexOf(CharSequence s, char c, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, start, ignoreCase);
    }

    /**
     * Searches for a single char only, unlike Kotlin's indexOfAny, which takes a char array.
     */
    public static int indexOfAny(CharSequence s, char c, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, start, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** (value.hashCode() + result) * multiplier. */
    public static int mixHash(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }

    public static String removeSuffix(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static void requireNonNegativeLimit(int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }
}
