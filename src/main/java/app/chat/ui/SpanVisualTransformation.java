/*
 * Styles text with a single span style, built from s_2.f and fontSize, applied over each
 * DraftEmojiSpan range from start to end. The styling happens only when the span list is non-empty
 * and the incoming text equals source; otherwise the text is returned as given. Either way the
 * result is wrapped with J0.r_2.a.
 */
package app.chat.ui;

import d0.s_2;

import java.util.Iterator;
import java.util.List;

public final class SpanVisualTransformation implements J0.I_2 {
    public final String source;
    public final List spans;
    public final long fontSize;

    public SpanVisualTransformation(String source, List spans, long j) {
        n3.j_2.e(source, "source");
        n3.j_2.e(spans, "spans");
        this.source = source;
        this.spans = spans;
        this.fontSize = j;
    }

    @Override
    public final J0.G_2 f(D0.f_2 text) {
        n3.j_2.e(text, "text");
        List spanList = this.spans;
        // Any difference from source, even a single character, skips the styling, so the span
        // offsets are only ever applied to source itself.
        if (!spanList.isEmpty() && n3.j_2.a(text.a, this.source)) {
            D0.c_2 builder = new D0.c_2(text);
            D0.C_2 spanStyle = new D0.C_2(s_2.f, this.fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532);
            Iterator it = spanList.iterator();
            while (it.hasNext()) {
                DraftEmojiSpan draftEmojiSpan = (DraftEmojiSpan) it.next();
                builder.b(spanStyle, draftEmojiSpan.start, draftEmojiSpan.end);
            }
            text = builder.g();
        }
        return new J0.G_2(text, J0.r_2.a);
    }
}
