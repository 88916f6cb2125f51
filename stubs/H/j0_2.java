// Stand-in: obfuscated name for androidx.compose.material3.ContentColorKt: a = LocalContentColor (as H.ContentColorKt.a; the code sees d0.s_2).
package H;


public final class j0_2 {
    public static final K.W0_2 a = ContentColorKt.a;

    private j0_2() {}
}
