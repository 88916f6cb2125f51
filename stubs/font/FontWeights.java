// Stand-in: invented name for androidx.compose.ui.text.font.FontWeight.Companion (MEDIUM, BOLD).
package font;

public final class FontWeights {
    public static final I0.y_2 MEDIUM = I0.y_2.i;
    public static final I0.y_2 BOLD = I0.y_2.k;

    private FontWeights() {}
}
