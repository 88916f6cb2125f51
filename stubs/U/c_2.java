// Stand-in: obfuscated name for R8-merged lambda classes; kind 1 = the body of CacheDrawScope.onDrawBehind (block on the DrawScope view, then drawContent).
package U;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 block;

    public c_2(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Unit invoke(Object scope) {
        block.invoke(scope instanceof u0.F content ? content.d : scope);
        ((ContentDrawScope) ui.Real.of(scope)).drawContent();
        return Unit.INSTANCE;
    }
}
