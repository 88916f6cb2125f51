// Stand-in: obfuscated name for DrawModifierKt: a drawBehind, b drawWithCache, c drawWithContent.
package androidx.compose.ui.draw;

import W.q;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class a_2 {
    private a_2() {}

    /** drawBehind: the code's block sees the draw scope as the f0.d_2 it casts it to. */
    @SuppressWarnings("unchecked")
    public static q a(Modifier m, Function1 block) { return q.of(DrawModifierKt.drawBehind(m, (Function1) s -> block.invoke(Real.as(f0.d_2.class, s)))); }

    @SuppressWarnings("unchecked")
    public static q b(Modifier m, Function1 block) {
        return q.of(DrawModifierKt.drawWithCache(m, s -> (DrawResult) Real.of(block.invoke(new a0.d_2(s)))));
    }

    @SuppressWarnings("unchecked")
    public static q c(Modifier m, Function1 block) { return q.of(DrawModifierKt.drawWithContent(m, Real.fn(block))); }
}
