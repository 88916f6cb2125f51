// Stand-in: R8 outline helpers for string concatenation.
package app.strings;

public final class StringUtils {
    public static String concat(Object first, Object second) { return String.valueOf(first) + second; }

    public static String join(Object first, Object second) { return String.valueOf(first) + second; }

    public static String concatAll(Object first, Object second, Object third) { return String.valueOf(first) + second + third; }
}
