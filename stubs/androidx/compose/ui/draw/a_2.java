// Stand-in: obfuscated name for DrawModifierKt: a drawBehind, b drawWithCache, c drawWithContent.
package androidx.compose.ui.draw;

import W.q;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static q a(Modifier m, Function1 block) { return q.of(DrawModifierKt.drawBehind(m, Real.fn(block))); }

    @SuppressWarnings("unchecked")
    public static q b(Modifier m, Function1 block) {
        return q.of(DrawModifierKt.drawWithCache(m, s -> (DrawResult) Real.of(block.invoke(new a0.d_2(s)))));
    }

    @SuppressWarnings("unchecked")
    public static q c(Modifier m, Function1 block) { return q.of(DrawModifierKt.drawWithContent(m, Real.fn(block))); }
}
