// Stand-in: obfuscated name for androidx.compose.ui.text.AnnotatedString.Builder (a text, b span ranges, c paragraph ranges,
// d annotation ranges, e style stack; g = toAnnotatedString).
package D0;

import java.util.ArrayList;

public final class c_2 {
    public final StringBuilder a;
    public final ArrayList<b_2> b = new ArrayList<>();
    public final ArrayList<b_2> c = new ArrayList<>();
    public final ArrayList<b_2> d = new ArrayList<>();
    public final ArrayList<b_2> e = new ArrayList<>();

    public c_2() {
        a = new StringBuilder(16);
    }

    public c_2(int capacity) {
        a = new StringBuilder(capacity);
    }

    public c_2(f_2 text) {
        this();
        c(text);
    }

    /** addStyle(SpanStyle, start, end). */
    public void b(C_2 style, int start, int end) {
        b.add(new b_2(style, start, end, ""));
    }

    /** addStyle(ParagraphStyle, start, end). */
    public void a(s_2 style, int start, int end) {
        c.add(new b_2(style, start, end, ""));
    }

    /** append(AnnotatedString). */
    public void c(f_2 text) {
        int at = a.length();
        a.append(text.a);
        for (d_2 r : text.b()) b.add(new b_2(r.a, r.b + at, r.c + at, r.d));
        if (text.c != null) for (d_2 r : text.c) c.add(new b_2(r.a, r.b + at, r.c + at, r.d));
        if (text.d != null) for (d_2 r : text.d) d.add(new b_2(r.a, r.b + at, r.c + at, r.d));
    }

    /** append(text, start, end). */
    public void d(CharSequence text, int start, int end) {
        a.append(text, start, end);
    }

    /** pushStringAnnotation(tag, annotation): the index to pop. */
    public int h(String tag, String annotation) {
        b_2 r = new b_2(annotation, a.length(), Integer.MIN_VALUE, tag);
        e.add(r);
        d.add(r);
        return e.size() - 1;
    }

    /** pop(index): closes this entry of the style stack and those above it. */
    public void f(int index) {
        while (e.size() > index) e.remove(e.size() - 1).c = a.length();
    }

    public f_2 g() {
        int end = a.length();
        return new f_2(a.toString(), ranges(b, end), ranges(c, end), ranges(d, end));
    }

    private static ArrayList<d_2> ranges(ArrayList<b_2> from, int end) {
        ArrayList<d_2> out = new ArrayList<>(from.size());
        for (b_2 r : from) out.add(r.e(end));
        return out;
    }
}
