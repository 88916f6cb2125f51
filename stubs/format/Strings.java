// Stand-in: R8 outline helper for string concatenation.
package format;

public final class Strings {
    public static String join(Object first, Object second, Object third) { return String.valueOf(first) + second + third; }
}
