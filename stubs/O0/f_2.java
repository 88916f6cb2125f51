// Stand-in: obfuscated name for androidx.compose.ui.text.style.LineHeightStyle.Alignment's values (c Center).
package O0;

public final class f_2 {
    public static final float c = 0.5f;
}
