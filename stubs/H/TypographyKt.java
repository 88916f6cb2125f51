// Stand-in: invented name for androidx.compose.material3.TypographyKt: a = LocalTypography (as H.c3_2.a).
package H;

public final class TypographyKt {
    public static final K.W0_2 a = c3_2.a;

    private TypographyKt() {}
}
