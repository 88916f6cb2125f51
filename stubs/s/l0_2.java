// Stand-in: obfuscated name for androidx.compose.foundation.layout.RowScope (a() = Modifier.weight(1f) in a row).
package s;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public interface l0_2 extends androidx.compose.foundation.layout.RowScope {
    static W.q a() { return W.q.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true)); }
}
