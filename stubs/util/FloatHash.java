// Stand-in: R8 outline helpers for the Compose node key-hash update (updateRememberedValue + apply).
package util;

public final class FloatHash {
    public static void applyKeyHash(Object hash, androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        j.n_2.k(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(Object hash, androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        j.n_2.k(hash, composer, value, setter);
    }
}
