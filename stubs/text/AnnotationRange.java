// Stand-in: invented name for androidx.compose.ui.text.AnnotatedString.Range (the supertype of D0.d_2: item, start, end).
package text;

public abstract class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;

    protected AnnotationRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
