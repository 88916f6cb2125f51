// Stand-in: obfuscated name for androidx.compose.ui.text.AnnotatedString (a text, b spans, c paragraph styles, d annotations as D0.d_2
// ranges of stand-in styles, string items and links); real() builds the real one.
package D0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 extends text.AnnotatedString {
    public final String a;
    public final List<d_2> b;
    public final List<d_2> c;
    public final List<d_2> d;
    private AnnotatedString real;

    f_2(String a, List<d_2> b, List<d_2> c, List<d_2> d) {
        super(a, d);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** AnnotatedString(text, spanStyles); mask bit 2 = no spans. */
    @SuppressWarnings("unchecked")
    public f_2(String text, List<?> spans, int mask) {
        this(text, (mask & 2) != 0 || spans == null ? null : (List<d_2>) spans, null, null);
    }

    /** The stand-in of a real annotated string (text, styles and string annotations). */
    public static f_2 of(AnnotatedString s) {
        List<d_2> spans = new ArrayList<>(), paras = new ArrayList<>(), notes = new ArrayList<>();
        for (AnnotatedString.Range<SpanStyle> r : s.getSpanStyles()) spans.add(new d_2(new C_2(r.getItem()), r.getStart(), r.getEnd(), r.getTag()));
        for (AnnotatedString.Range<ParagraphStyle> r : s.getParagraphStyles()) paras.add(new d_2(new s_2(r.getItem()), r.getStart(), r.getEnd(), r.getTag()));
        for (AnnotatedString.Range<String> r : s.getStringAnnotations(0, s.length())) notes.add(new d_2(r.getItem(), r.getStart(), r.getEnd(), r.getTag()));
        f_2 f = new f_2(s.getText(), spans, paras, notes);
        f.real = s;
        return f;
    }

    /** spanStyles. */
    public List<d_2> b() {
        return b == null ? Collections.emptyList() : b;
    }

    /** getLinkAnnotations(0, end). */
    public List<d_2> a(int end) {
        List<d_2> out = new ArrayList<>();
        if (d != null) for (d_2 r : d) if (r.a instanceof l_2 && r.b < end && r.c > 0) out.add(r);
        return out;
    }

    @Override
    public synchronized Object real() {
        if (real != null) return real;
        // The rebuilt string keeps no tags on span or paragraph ranges and drops any annotation
        // whose item is neither a String nor a held Url or Clickable link.
        AnnotatedString.Builder bd = new AnnotatedString.Builder(a.length());
        bd.append(a);
        for (d_2 r : b()) bd.addStyle((SpanStyle) ui.Real.of(r.a), r.b, r.c);
        if (c != null) for (d_2 r : c) bd.addStyle((ParagraphStyle) ui.Real.of(r.a), r.b, r.c);
        if (d != null)
            for (d_2 r : d) {
                if (r.a instanceof String s) bd.addStringAnnotation(r.d, s, r.b, r.c);
                else if (ui.Real.of(r.a) instanceof LinkAnnotation.Url u) bd.addLink(u, r.b, r.c);
                else if (ui.Real.of(r.a) instanceof LinkAnnotation.Clickable k) bd.addLink(k, r.b, r.c);
            }
        return real = bd.toAnnotatedString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 f && real().equals(f.real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
