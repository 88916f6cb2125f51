// Stand-in: R8 outline helpers for data-class hashCode and Compose node key-hash update.
package app.common;

public final class FloatHash {
    public static int hashStep(float v, int acc, int m) { return (Float.hashCode(v) + acc) * m; }

    public static void updateCompositeKeyHash(Object hash, androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        j.n_2.k(hash, composer, value, setter);
    }
}
