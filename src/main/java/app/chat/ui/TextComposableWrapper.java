/*
 * Captures all arguments of a ComposeScreensKt.showEmojiText call so that e can repeat that call
 * later with the composer it is given.
 */
package app.chat.ui;

import java.util.Map;

public final class TextComposableWrapper implements m3.e_2 {
    public final D0.J_2 color;
    public final int changed;
    public final long changed1;
    public final int defaultMask;
    public final boolean inlineContent;
    public final Map inlineContentMap;
    public final W.q maxLines;
    public final int modifier;
    public final int overflow;
    public final D0.f_2 softWrap;

    /**
     * Parameters land in fields whose names differ from theirs: annotatedString in softWrap,
     * modifier in maxLines, textStyle in color; e reads each field back in the same argument
     * position.
     */
    public TextComposableWrapper(D0.f_2 annotatedString, W.q modifier, D0.J_2 textStyle, long j, int i, int i2, boolean z, Map map, int i3, int i4) {
        this.softWrap = annotatedString;
        this.maxLines = modifier;
        this.color = textStyle;
        this.changed1 = j;
        this.overflow = i;
        this.modifier = i2;
        this.inlineContent = z;
        this.inlineContentMap = map;
        this.changed = i3;
        this.defaultMask = i4;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is unboxed but not used; the stored changed value has its lowest bit
        // set before going through K.d_2.a0.
        ComposeScreensKt.showEmojiText(this.softWrap, this.maxLines, this.color, this.changed1, this.overflow, this.modifier, this.inlineContent, this.inlineContentMap, (K.p_2) obj, K.d_2.a0(this.changed | 1), this.defaultMask);
        return Z2.z_2.a;
    }
}
