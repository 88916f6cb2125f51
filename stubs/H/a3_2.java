// Stand-in: obfuscated name for androidx.compose.material3.TopAppBarDefaults: a = TopAppBarExpandedHeight (64 dp).
package H;

public final class a3_2 {
    public static final float a = 64f;

    private a3_2() {}
}
