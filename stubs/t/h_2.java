// Stand-in: obfuscated name for androidx.compose.foundation.lazy.LazyListScope (m item$default, n items).
package t;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import ui.Real;

public interface h_2 extends LazyListScope {
    @SuppressWarnings("unchecked")
    static void m(Object scope, Object key, Function3 content, int mask) {
        ((LazyListScope) Real.of(scope)).item((mask & 1) != 0 ? null : key, null, Real.content(content));
    }

    /**
     * Unlike the library, which hands itemContent its own item scope and composer, this wraps both
     * before each call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void n(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        Function4<Object, Object, Object, Object, Object> f = (s, i, c, ch) -> itemContent.invoke(Real.view(s), i, Real.composer(c), ch);
        items(count, key, contentType, (Function4) f);
    }
}
