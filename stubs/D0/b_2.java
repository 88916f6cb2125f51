// Stand-in: obfuscated name for androidx.compose.ui.text.AnnotatedString.Builder.MutableRange (a item, b start, c end, d tag).
package D0;

public final class b_2 {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    public b_2(Object a, int b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** With defaults: bit 4 end (open), bit 8 tag (""). */
    public b_2(Object a, int b, int c, String d, int mask) {
        this(a, b, (mask & 4) != 0 ? Integer.MIN_VALUE : c, (mask & 8) != 0 ? "" : d);
    }

    public d_2 e(int defaultEnd) {
        return new d_2(a, b, c == Integer.MIN_VALUE ? defaultEnd : c, d);
    }
}
