// Stand-in: kotlin.jvm.internal.Intrinsics members under another name (hands on to it).
package checks;

public final class NullChecks {
    public static boolean areEqual(Object first, Object second) { return n3.j_2.a(first, second); }

    public static void requireParam(Object value, String name) { n3.j_2.e(value, name); }

    public static void requireResult(Object value, String expression) { n3.j_2.d(value, expression); }
}
