// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.VectorKt (a = DefaultFillType).
package i0;

public final class G_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private G_2() {}
}
