// Stand-in: obfuscated name for androidx.compose.foundation.layout.ColumnScope (b(m) = m.weight(1f) in a column).
package s;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public interface x_2 extends androidx.compose.foundation.layout.ColumnScope {
    static W.q b(Modifier m) { return W.q.of(ColumnScopeInstance.INSTANCE.weight(m, 1f, true)); }
}
