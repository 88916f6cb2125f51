// Stand-in: obfuscated name for androidx.compose.ui.text.AnnotatedString.Range (a item, b start, c end, d tag).
package D0;

public final class d_2 extends text.AnnotationRange {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public d_2(Object a, int b, int c, String d) {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
