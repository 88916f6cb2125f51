// Stand-in: obfuscated name for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (package-private there): a Spannable over the given one.
package k1;

import android.text.Spannable;

public final class r_2 implements Spannable {
    private final Spannable s;

    public r_2(Spannable s) { this.s = s; }

    /**
     * Writes go straight to the wrapped text; emoji2's class first copies precomputed text into a
     * plain spannable before modifying.
     */
    @Override public void setSpan(Object what, int start, int end, int flags) { s.setSpan(ui.Real.of(what), start, end, flags); }
    @Override public void removeSpan(Object what) { s.removeSpan(ui.Real.of(what)); }
    @Override public <T> T[] getSpans(int start, int end, Class<T> type) { return s.getSpans(start, end, type); }
    @Override public int getSpanStart(Object tag) { return s.getSpanStart(ui.Real.of(tag)); }
    @Override public int getSpanEnd(Object tag) { return s.getSpanEnd(ui.Real.of(tag)); }
    @Override public int getSpanFlags(Object tag) { return s.getSpanFlags(ui.Real.of(tag)); }
    @Override public int nextSpanTransition(int start, int limit, Class type) { return s.nextSpanTransition(start, limit, type); }
    @Override public int length() { return s.length(); }
    @Override public char charAt(int index) { return s.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return s.subSequence(start, end); }
    @Override public String toString() { return s.toString(); }
}
