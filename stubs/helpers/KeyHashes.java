// Stand-in: invented name for the Compose node key-hash update outline (j.n_2.k).
package helpers;

public final class KeyHashes {
    public static void apply(Object hash, androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        j.n_2.k(hash, composer, value, setter);
    }
}
