// Stand-in: obfuscated name for merged foundation modifiers: a background, c clickable$default with an interaction source, d clickable$default, g combinedClickable$default, h hoverable.
package androidx.compose.foundation;

import W.q;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import ui.Real;

public final class a_2 {
    private a_2() {}

    public static q a(Modifier m, long color, Object shape) { return q.of((Modifier) Real.call(BackgroundKt.class, "background-bw27NRU", m, color, (Shape) Real.of(shape))); }

    public static q c(Modifier m, Object interactionSource, Object indication, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return q.of((Modifier) Real.call(ClickableKt.class, "clickable-O2vRcR0$default", m, Real.of(interactionSource), Real.of(indication), enabled, label, Real.of(role), onClick, mask, null));
    }

    public static q d(Modifier m, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return q.of((Modifier) Real.call(ClickableKt.class, "clickable-XHw0xAI$default", m, enabled, label, Real.of(role), onClick, mask, null));
    }

    /** combinedClickable: the long click comes before the click, as in the library (MessageRow's may be null; LinkCard's and InlineImage's default click is labelled). */
    public static q g(Modifier m, String label, Object role, Function0 onLongClick, Function0 onClick, int mask) {
        return q.of((Modifier) Real.call(ClickableKt.class, "combinedClickable-cJG_KMw$default", m, true, label, Real.of(role), null, onLongClick, null, onClick, mask, null));
    }

    public static q h(Modifier m, Object interactionSource) { return q.of(HoverableKt.hoverable(m, (MutableInteractionSource) Real.of(interactionSource), true)); }
}
