// Stand-in: obfuscated name for LazyGridInterval (key, span, contentType, item).
package u;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("rawtypes")
public final class g_2 {
    final Function1 key;
    final Function1 type;
    final Function2 span;
    final Function4 item;

    public g_2(Function1 key, Function2 span, Function1 type, Function4 item) {
        this.key = key;
        this.type = type;
        this.span = span;
        this.item = item;
    }
}
