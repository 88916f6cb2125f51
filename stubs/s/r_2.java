// Stand-in: obfuscated name for androidx.compose.foundation.layout.BoxScope (a = matchParentSize, b = align).
package s;

import androidx.compose.ui.Modifier;

public interface r_2 extends androidx.compose.foundation.layout.BoxScope {
    default W.q a() { return W.q.of(matchParentSize(Modifier.Companion)); }

    default W.q b(Modifier m, W.i_2 alignment) { return W.q.of(align(m, alignment)); }
}
