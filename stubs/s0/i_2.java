// Stand-in: obfuscated name for androidx.compose.ui.layout.ContentScale.Companion (a = Crop).
package s0;

public final class i_2 {
    public static final androidx.compose.ui.layout.ContentScale a = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

    private i_2() {}
}
