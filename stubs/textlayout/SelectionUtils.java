// Stand-in: invented name for androidx.compose.ui.text.TextRange's min and max of a packed range (NONE = an unused marker).
package textlayout;

public final class SelectionUtils {
    public static final int NONE = 0;

    private SelectionUtils() {}

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
