// Stand-in: invented name for androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (as H.b0_2.a).
package H;

public final class ColorSchemeKt {
    public static final K.W0_2 a = b0_2.a;

    private ColorSchemeKt() {}
}
