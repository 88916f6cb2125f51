// Stand-in: obfuscated name for LazyGridStateKt (a = rememberLazyGridState).
package u;

public final class A_2 {
    private A_2() {}

    public static z_2 a(androidx.compose.runtime.Composer c) {
        return new z_2(androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, c, 0, 3));
    }
}
