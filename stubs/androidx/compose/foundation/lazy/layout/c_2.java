// Stand-in: obfuscated name for Modifier.lazyLayoutSemantics (hands on to its LazyLayoutSemanticsModifier).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    private c_2() {}

    public static W.q a(Modifier modifier, Function0 itemProvider, LazyLayoutSemanticState state, gestures.Orientation orientation,
            boolean userScrollEnabled, boolean reverseScrolling) {
        return W.q.of(modifier.then(new LazyLayoutSemanticsModifier(itemProvider, state, orientation.real(), userScrollEnabled, reverseScrolling)));
    }
}
