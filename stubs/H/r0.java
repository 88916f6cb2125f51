// Stand-in: obfuscated name for androidx.compose.material3.FilterChipDefaults: a = Height (32 dp).
package H;

public final class r0 {
    public static final float a = 32f;

    private r0() {}
}
