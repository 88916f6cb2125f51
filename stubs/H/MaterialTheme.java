// Stand-in: invented name for androidx.compose.material3.MaterialTheme: m = colorScheme, p = typography (as H.J0_2.m/p).
package H;

public final class MaterialTheme {
    private MaterialTheme() {}

    public static Z_2 m(K.p_2 c) {
        return J0_2.m(c);
    }

    public static b3_2 p(K.p_2 c) {
        return J0_2.p(c);
    }
}
