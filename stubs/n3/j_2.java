// Stand-in: obfuscated name for kotlin.jvm.internal.Intrinsics (hands on to it).
package n3;

public class j_2 {
    public static boolean a(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void b(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static boolean areEqual(Object first, Object second) { return a(first, second); }

    public static void checkNotNull(Object value) { b(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { d(value, expression); }

    public static void checkNotNullParameter(Object value, String name) { e(value, name); }

    public static int compare(int first, int second) { return kotlin.jvm.internal.Intrinsics.compare(first, second); }

    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
}
