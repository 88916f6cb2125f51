// Stand-in: R8 outline helpers (data-class hashCode/toString fragments, Compose node key-hash update, withTransform restore).
package j;

public final class n_2 {
    public static int a(float v, int acc, int m) { return (Float.hashCode(v) + acc) * m; }

    public static int b(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }

    public static int c(long v, int acc, int m) { return (Long.hashCode(v) + acc) * m; }

    public static void k(Object hash, androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void m(long color, String text, StringBuilder sb) {
        try {
            sb.append(androidx.compose.ui.graphics.Color.class.getMethod("toString-impl", long.class).invoke(null, color)).append(text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void n(R3.n1_2 context, long previousSize) {
        context.f().k();
        context.p(previousSize);
    }

    public static void o(StringBuilder sb, Object first, String middle, Object second, String last) {
        sb.append(first).append(middle).append(second).append(last);
    }
}
