// Stand-in: obfuscated name for the merged lazy-list item lambdas (index -> f(list[index]) as LazyListScope.items builds them; with a Function2, index -> f(index, list[index]) as itemsIndexed does).
package B;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v_2 implements m3.c_2 {
    public final Function1 f;
    public final Function2 indexed;
    public final int kind;
    public final List list;

    public v_2(Function1 f, int kind, List list) {
        this.f = f;
        this.indexed = null;
        this.kind = kind;
        this.list = list;
    }

    public v_2(Function2 indexed, int kind, List list) {
        this.f = null;
        this.indexed = indexed;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object g(Object index) {
        int i = ((Number) index).intValue();
        return indexed != null ? indexed.invoke(i, list.get(i)) : f.invoke(list.get(i));
    }
}
