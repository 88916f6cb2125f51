// Stand-in: invented name for androidx.compose.ui.text.AnnotatedStringKt.intersect.
package text;

public final class TextRangeUtils {
    private TextRangeUtils() {}

    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return androidx.compose.ui.text.AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
