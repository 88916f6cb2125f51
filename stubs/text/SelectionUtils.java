// Stand-in: invented name for androidx.compose.ui.text.TextRange's start and end of a packed range.
package text;

public final class SelectionUtils {
    private SelectionUtils() {}

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }
}
