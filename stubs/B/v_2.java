// Stand-in: obfuscated name for the merged lazy-list item lambdas (index -> f(list[index]), as LazyListScope.items builds them).
package B;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class v_2 implements m3.c_2 {
    public final Function1 f;
    public final int kind;
    public final List list;

    public v_2(Function1 f, int kind, List list) {
        this.f = f;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object g(Object index) { return f.invoke(list.get(((Number) index).intValue())); }
}
