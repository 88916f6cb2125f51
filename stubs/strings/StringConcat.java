// Stand-in: R8 outline helpers for string concatenation.
package strings;

public final class StringConcat {
    public static String join(Object first, Object second, Object third) { return String.valueOf(first) + second + third; }

    public static String concat3(Object first, Object second, Object third) { return String.valueOf(first) + second + third; }
}
